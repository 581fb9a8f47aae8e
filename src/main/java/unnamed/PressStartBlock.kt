package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A text field's press start: emits a press at [position] and keeps it in [target]. */
class PressStartBlock(
    private val source: StateSource,
    private val position: Long,
    private val target: StateTarget,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressEvent(position)
        source.emit(press)
        target.value = press
    }
}
