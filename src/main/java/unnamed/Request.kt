package unnamed

/** A pointer change (Compose's PointerInputChange), as a press reads it: its packed position. */
class Request(val packedValue: Long)
