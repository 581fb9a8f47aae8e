package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block a text classifier wrapper runs in its context (kind 7 of a merged lambda group): runs [block]. */
class ContextBlock(
    private val owner: TextClassifierWrapper,
    private val block: suspend (CoroutineScope) -> Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}
