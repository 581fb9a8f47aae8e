package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A text field's press end: emits the release ([released]) or cancellation of the press in [target], then clears it. */
class FlagBlock(
    private val source: StateSource,
    private val released: Boolean,
    private val target: StateTarget,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = target.value as PressEvent?
        if (press != null) source.emit(if (released) ReleaseEvent(press) else CancelEvent(press))
        target.value = null
    }
}
