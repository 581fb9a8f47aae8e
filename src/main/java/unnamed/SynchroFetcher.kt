// The source of a sample's results that PagedRepository reads (PagedFetcher on Hub'Eau), and the block PagedFetcher maps its rows with.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches every result of one sample of a commune's network. */
interface SynchroFetcher {
    /**
     * The results ([DownloadedResult], in Hub'Eau's order) of sample [filterKey] taken for commune
     * [firstKey] on network [secondKey].
     */
    suspend fun fetchPages(firstKey: String, secondKey: String, filterKey: String): List<Any>
}

/**
 * Maps the rows [list] (resultats_dis rows) that PagedFetcher read: kind 8, the only one built,
 * keeps the rows of sample [key] and gives their results as [DownloadedResult]s, numbered in order.
 * [completion] is unused.
 */
class ListBlock(
    private val list: List<Any>,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> List<Any> {
    override suspend fun invoke(scope: CoroutineScope): List<Any> =
        DownloadedResult.of(list.filterIsInstance<ResultRow>().filter { it["code_prelevement"]?.trim() == key })
}
