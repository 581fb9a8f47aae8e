package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * Scroll actions run against the scroll logic of [signal].
 * [mode] 0 runs a user-input priority scroll for [value], 1 passes [value] to
 * onScrollStopped, any other mode scrolls by the offset given to [invoke].
 */
class DelayedSignal(
    private val signal: ScrollNode,
    private val value: Long,
    private val mode: Int,
) {

    /**
     * Mode 2 means invoke must receive a PackedOffset, or the cast throws ClassCastException.
     */
    constructor(signal: ScrollNode) : this(signal, 0L, 2)

    suspend fun invoke(argument: Any?): Any? {
        val scrollLogic = signal.scrollLogic
        return when (mode) {
            0 -> {
                scrollLogic.scroll(MutatePriority.UserInput, OffsetScrollBlock(value, null))
                // Modes 0 and 1 return Unit so that invoke always has a result.
                Unit
            }
            1 -> {
                scrollLogic.onScrollStopped(value, true)
                Unit
            }
            else -> scrollByOffset(scrollLogic, (argument as PackedOffset).packedValue)
        }
    }
}
