/*
 * Calls the suspending block once with a ContextChannel that pairs the state holder with the
 * calling scope's coroutine context. All three variant branches do the same.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MapFlowCoroutine(
    private val block: suspend (ContextChannel) -> Any?,
    private val channel: androidx.compose.runtime.MutableState<Any?>,
    private val variant: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> block(ContextChannel(channel, scope.coroutineContext))
            1 -> block(ContextChannel(channel, scope.coroutineContext))
            else -> block(ContextChannel(channel, scope.coroutineContext))
        }
    }
}
