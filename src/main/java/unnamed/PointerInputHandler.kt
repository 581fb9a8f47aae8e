package unnamed

/** The pointer input block of an overscroll effect (kind 0 of a merged lambda group), with the effect it serves. */
class PointerInputHandler(val kind: Int, val owner: OverscrollController)
