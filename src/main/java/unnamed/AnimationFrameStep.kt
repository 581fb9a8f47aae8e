package unnamed

/** The frame block of a mouse-wheel animation (kind 7 of a merged lambda group), with what it captures. */
class AnimationFrameStep(
    val previous: FloatBox,
    val scroller: ScrollAnimator,
    val scope: ScrollingScope,
    val onFrame: ContinueCheck,
    val kind: Int,
)
