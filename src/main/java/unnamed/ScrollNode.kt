package unnamed

/** A scrollable node (Compose's ScrollableNode), as its semantics and key actions use it: its scrolling logic. */
class ScrollNode(val scrollLogic: ScrollLogic)
