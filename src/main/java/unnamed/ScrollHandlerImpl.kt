package unnamed

/** The overscroll effect node: the stretch node from API 31, the glow node (with its drawing padding) below it. */
class ScrollHandlerImpl(
    val pointerNode: PointerInputNode,
    val controller: OverscrollController,
    val edgeEffects: EdgeEffects,
    val flingTracker: FlingTracker? = null,
) : ScrollHandler
