package unnamed

/**
 * Scrolls [signal] by the offset ([x], [y]), both floats packed into one long
 * via their raw bits.
 */
class FloatPairDelay(
    private val signal: ScrollNode,
    private val x: Float,
    private val y: Float,
) {
    suspend fun invoke() {
        // x goes in the high 32 bits and y in the low 32. The mask stops y's sign extension from
        // overwriting x.
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        scrollByOffset(signal.scrollLogic, packed)
    }
}
