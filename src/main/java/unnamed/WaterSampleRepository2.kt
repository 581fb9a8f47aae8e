/*
 * Loads water-quality rows from a paged remote API and maps them to samples or results, doing the
 * mapping on a background dispatcher. Every fetch goes through fetchAllPages. The range functions
 * take an explicit end date, while the DateRepository overrides end at tomorrow in Paris time,
 * computed from a UTC clock. Sample fetches always send the fixed parameter codes and sample
 * columns; result fetches send the caller's codes and the result columns.
 */
package unnamed

import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.withContext

class WaterSampleRepository2(private val api: PotableApi) : DateRepository {

    private val clock = Clock.systemUTC()
    private val dispatcher = WorkDispatchers.background

    /**
     * Paging runs in the caller's context, and only the mapping moves to the dispatcher.
     */
    suspend fun fetchSamplesRange(departmentCode: String, communeCode: String, start: LocalDate, end: LocalDate): List<WaterSample> {
        val raw = fetchAllPages(departmentCode, communeCode, PARAMETER_CODES, start, SAMPLE_COLUMNS, end)
        return withContext(dispatcher) {
            mapSamples(raw)
        }
    }



    suspend fun fetchResultsRange(departmentCode: String, communeCode: String, parameterCodes: Set<String>, start: LocalDate, end: LocalDate): DayOverride? {
        // Throws IllegalArgumentException on an empty set before any request is made. Codes are
        // sent comma-joined, so A and B become "A,B".
        require(parameterCodes.isNotEmpty()) { "no parameter code" }
        val raw = fetchAllPages(departmentCode, communeCode, parameterCodes.toList(), start, RESULT_COLUMNS, end)
        return withContext(dispatcher) {
            mapResults(raw, parameterCodes)
        }
    }

    /**
     * At 23:30 UTC in winter, Paris is already on the next date, so the end bound lands two days
     * after the UTC date.
     */
    suspend fun fetchPage(departmentCode: String, communeCode: String, parameterCodes: List<String>, startDate: LocalDate, columns: List<String>): List<HubEauResultsTxt> {
        // Up to and including today in Paris time
        val tomorrow = clock.instant().atZone(PARIS_ZONE).toLocalDate().plusDays(1)
        return fetchAllPages(departmentCode, communeCode, parameterCodes, startDate, columns, tomorrow)
    }

    /**
     * Returns rows in page order. When more than 20 full pages (100,000 rows) match, the rest is
     * silently dropped.
     */
    suspend fun fetchAllPages(departmentCode: String, communeCode: String, parameterCodes: List<String>, startDate: LocalDate, columns: List<String>, endDate: LocalDate): List<HubEauResultsTxt> {
        val collected = mutableListOf<HubEauResultsTxt>()
        var page = 1
        // Pages of 5000 rows, at most 20 of them; stops when there is no next page or a page is short
        while (page <= 20) {
            val response = api.fetchResultats(
                communeCode = departmentCode,
                networkCode = communeCode,
                minSampleDate = startDate,
                maxSampleDate = endDate,
                parameterCode = parameterCodes.joinToString(","),
                fields = columns,
                page = page,
                size = 5000
            )
            collected.addAll(response.data)
            // A full page with a next link continues to the next page, but a short page stops the
            // loop even when next is set.
            if (response.next == null || response.data.size < 5000) break
            page++
        }
        return collected
    }

    override suspend fun fetchSamples(departmentCode: String, communeCode: String, startDate: LocalDate, loadingMore: Boolean): List<WaterSample> {
        val samples = fetchPage(departmentCode, communeCode, PARAMETER_CODES, startDate, SAMPLE_COLUMNS)
        return withContext(dispatcher) {
            mapSamples(samples)
        }
    }

    override suspend fun fetchResults(departmentCode: String, communeCode: String, parameterCodes: Set<String>, startDate: LocalDate, loadingMore: Boolean): DayOverride? {
        require(parameterCodes.isNotEmpty()) { "no parameter code" }
        val raw = fetchPage(departmentCode, communeCode, parameterCodes.toList(), startDate, RESULT_COLUMNS)
        return withContext(dispatcher) {
            mapResults(raw, parameterCodes)
        }
    }

    companion object {
        val PARAMETER_CODES = listOf("1302", "1382", "1449")
        val SAMPLE_COLUMNS = listOf(
            "code_prelevement", "code_commune", "date_prelevement", "conclusion_conformite_prelevement",
            "conformite_limites_bact_prelevement",
            "conformite_limites_pc_prelevement",
            "conformite_references_bact_prelevement",
            "conformite_references_pc_prelevement"
        )
        val RESULT_COLUMNS = listOf(
            "code_prelevement", "code_commune", "date_prelevement", "code_parametre", "libelle_parametre",
            "code_lieu_analyse", "resultat_alphanumerique", "resultat_numerique",  "libelle_unite", "limite_qualite_parametre", "reference_qualite_parametre"
        )
        /**
         * A fixed zone makes the end date follow Paris civil time, daylight saving included,
         * whatever the device zone is.
         */
        val PARIS_ZONE: ZoneId = ZoneId.of("Europe/Paris")
    }

}
