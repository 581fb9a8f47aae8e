// The search of a family of a network's results (the pesticides list's): SearchRequest runs searchByDate, FamilySource is the service it calls.
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What a search gave: no result, some ([Success]), or a failure ([Failed]). */
sealed class SearchResult

/** The search found no result. */
object Empty : SearchResult() {
    override fun toString(): String = "Empty"
}

/** The search found [response]. */
data class Success(@JvmField val response: SampleResults) : SearchResult()

/** The search failed with [kind]. */
data class Failed(@JvmField val kind: ErrorKind) : SearchResult()

/** The results of [sample] that a search kept, in Hub'Eau's order. */
data class SampleResults(val sample: WaterSample, val items: List<ResultEntity>)

/** What a SearchRequest searches. */
interface FamilySearch {
    /**
     * The results of family [family] in the newest sample of commune [communeCode] and network
     * [udiCode] since [since] that has any, or null; [force] fetches the samples past the day's cache.
     */
    suspend fun search(communeCode: String, udiCode: String, family: ParameterCategory, since: LocalDate, force: Boolean): SampleResults?
}

/**
 * The network's samples from [samples] (the history, cached for the day), newest first, and the
 * results of each from [results] (those stored, else PagedFetcher's pages of resultats_dis), until
 * one sample has results of the family ParameterClassifier gives.
 */
class FamilySource(private val samples: DateRepository, private val results: PagedRepository) : FamilySearch {
    override suspend fun search(communeCode: String, udiCode: String, family: ParameterCategory, since: LocalDate, force: Boolean): SampleResults? {
        for (sample in samples.fetchSnapshots(communeCode, udiCode, since, force).sortedByDescending { it.date }) {
            val found = results.getResults(communeCode, udiCode, sample.code)
                .filter { ParameterClassifier.classify(MeasurementResult(it.unite, it.libelle)) == family }
            if (found.isNotEmpty()) return SampleResults(sample, found)
        }
        return null
    }
}

/**
 * The search of family [filters] among the results of commune [accountId] and network [profileId]
 * through [service], in [scope], back to the date [state] holds (nothing is searched before it is
 * set): [results] takes what it gives, [errors] the kind of a failure while a found list stays
 * shown, [loading] whether a search runs.
 */
class SearchRequest(
    @JvmField val service: FamilySearch,
    @JvmField val accountId: String,
    @JvmField val profileId: String,
    @JvmField val filters: ParameterCategory,
    private val scope: CoroutineScope,
) {
    @JvmField val results = MutableStateFlow<SearchResult?>(null)
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val errors = MutableStateFlow<ErrorKind?>(null)
    @JvmField val state = MutableStateFlow<LocalDate?>(null)
    @JvmField var job: Job? = null

    /** Searches again, the running search cancelled; [force] fetches past the day's cache. */
    fun search(force: Boolean) {
        val since = state.value ?: return
        job?.cancel()
        loading.value = true
        errors.value = null
        job = scope.launch { searchByDate(this@SearchRequest, since, force, results.value is Success) }
    }
}
