package unnamed

/** The check a mouse-wheel animation frame makes for new wheel input (kind 4 of a merged lambda group), with what it captures. */
class ContinueCheck(
    val scroller: ScrollAnimator,
    val config: ObjectBox<ScrollConfig>,
    val target: FloatBox,
    val scrollLogic: ScrollLogic,
    val keepGoing: BooleanBox,
    val kind: Int,
)
