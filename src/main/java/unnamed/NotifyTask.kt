package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DataStore's write lambda in the write scope (kind 2 of a merged lambda class), run with withContext.
 * The app writes through the real DataStore, so this stand-in has no serializer and writes nothing.
 */
class NotifyTask(
    val scope: ScopeHandle,
    val value: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
