package unnamed

/** The check a mouse-wheel animation frame makes for new wheel input (kind 4 of an R8-merged group), with what it captures. */
class ContinueCheck(
    val scroller: ScrollAnimator,
    val config: ObjectBox<ScrollConfig>,
    val target: FloatBox,
    val scrollLogic: ScrollLogic,
    val keepGoing: BooleanBox,
    val kind: Int,
)
