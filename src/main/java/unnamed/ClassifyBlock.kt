package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Classifies [text] over the packed TextRange [range] with the wrapper's classifier, if it has one. */
class ClassifyBlock(
    private val range: Long,
    completion: Continuation<*>?,
    private val owner: TextClassifierWrapper,
    private val text: CharSequence,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val classifier = owner.classifier ?: return Unit
        return owner.classifyTextInternal(text, range, classifier)
    }
}
