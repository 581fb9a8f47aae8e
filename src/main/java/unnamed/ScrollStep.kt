package unnamed

/** The frame block of an animated scroll (kind 24 of a merged lambda group): scrolls by the change since the last frame and keeps what was consumed. */
class ScrollStep(val kind: Int, private val pivot: Pivot, private val anchor: Anchor) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        pivot.value += anchor.session.scrollBy(value - pivot.value)
    }
}
