package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block a pager's fling launches to end its running scroll animation (kind 2 of a merged lambda group). */
class SliderTask(private val slider: SliderState, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("the pager's scroll animation: SliderState.Animation does not expose it")
    }
}
