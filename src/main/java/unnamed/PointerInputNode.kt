package unnamed

/** A suspending pointer input node (Compose's SuspendingPointerInputModifierNode): its keys and its block. */
class PointerInputNode(val key1: Any?, val key2: Any?, val handler: PointerInputHandler)
