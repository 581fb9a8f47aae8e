// Every result of one sample of a commune and network (ProviderFactory id 16): the stored ones, else fetched from Hub'Eau through PagedFetcher.
package unnamed

import io.github.dorlaria.potable.data.local.PotableDatabase

/**
 * The results of a sample: those the daily sync stored (table resultat), else all of them fetched
 * through [fetcher] (a [PagedFetcher]). [settings] is the app's settings store.
 */
class PagedRepository(val fetcher: SynchroFetcher, val database: PotableDatabase, val settings: AppScope) {
    /**
     * The results of sample [sampleCode] taken for commune [communeCode] on network [udiCode], in
     * Hub'Eau's order; fetched ones are not stored.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getResults(communeCode: String, udiCode: String, sampleCode: String): List<ResultEntity> {
        val stored = performQuery(database.getReadingDao().db, true, false, PrelevementQueryTask(3, communeCode, udiCode, sampleCode)) as List<ResultEntity>
        if (stored.isNotEmpty()) return stored
        return fetcher.fetchPages(communeCode, udiCode, sampleCode)
            .filterIsInstance<DownloadedResult>()
            .map { it.toEntity(communeCode, udiCode, sampleCode) }
    }
}
