package unnamed

/** The frame block of animateRange (kind 15 of a merged lambda group): its body belongs to an unidentified library piece. */
class p(val action: j62, val duration: bg2, val range: zf2, val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        throw UnsupportedOperationException("animateRange's frame block: an unidentified library piece")
    }
}
