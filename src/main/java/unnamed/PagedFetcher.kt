/*
 * Gathers result pages from the API for two keys and a filter, then hands the combined list to a
 * block run on the default dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PagedFetcher(val api: PotableApi) : SynchroFetcher {
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun fetchPages(firstKey: String, secondKey: String, filterKey: String): List<Any> {
        val out = ArrayList<Any>()
        var page = 1
        // At most ten pages of 1000 results; a short or last page ends the loop.
        while (page <= 10) {
            val result = api.fetchResultats(firstKey, secondKey, page, 1000, WaterQualityRepository.FIELD_NAMES, true, null, null, null, filterKey, null)
            out.addAll(result.items)
            // Example: 2500 matches give two full pages and a third of 500, so three calls; more
            // than 10000 matches are cut at 10000.
            if (result.next == null || result.items.size < 1000) break
            page++
        }
        return withContext(dispatcher, ListBlock(out, filterKey, null, 8))
    }
}
