/*
 * Builds water-quality views for a commune from PotableApi responses. fetchSummaries keeps only
 * the rows from the most recent year that parses, groups them by marker, and returns a
 * CommuneSummary variant chosen by the number of groups. fetchAllPages collects pages of result
 * rows for as long as the sampling date at the end of each page matches that of the first row,
 * then passes them to a ResultTask run on the IO dispatcher.
 */
package unnamed

import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WaterQualityRepository(val api: PotableApi) : WaterQualitySource {

    val dispatcher: CoroutineContext = Dispatchers.IO

    companion object {
        /**
         * This list is sent as the field list with every page request in fetchAllPages.
         */
        @JvmField
        val FIELD_NAMES = listOf(
            "code_prelevement",
            "code_commune",
            "nom_commune",
            "reseaux",
            "date_prelevement",
            "conclusion_conformite_prelevement",
            "conformite_limites_bact_prelevement",
            "conformite_limites_pc_prelevement",
            "conformite_references_bact_prelevement",
            "conformite_references_pc_prelevement",
            "nom_distributeur",
            "nom_moa",
            "nom_installation_amont",
            "code_parametre",
            "libelle_parametre",
            "code_type_parametre",
            "resultat_alphanumerique",
            "resultat_numerique",
            "libelle_unite",
            "limite_qualite_parametre",
            "reference_qualite_parametre",
            "code_lieu_analyse",
        )
    }

    override suspend fun fetchSummaries(communeCode: String): CommuneSummary {
        val rows = api.fetchCommunesUdi(communeCode)
        // Rows whose year is missing or is not an integer after trimming are dropped: " 2023 "
        // becomes 2023, while "n/a" is discarded.
        val datedRows = rows.mapNotNull { row ->
            val parsed = row.year
                ?.trim()
                ?.toIntOrNull()

            parsed?.let { it to row }
        }

        // With no dated rows at all, the method returns NoSummary before any grouping.
        val latestYear = datedRows
            .maxByOrNull { (year, _) -> year }
            ?.first
            ?: return CommuneSummary.NoSummary

        val latestRows = datedRows
            .filter { (year, _) -> year == latestYear }
            .map { (_, row) -> row }

        // groupBy keeps markers in first-seen order. That order is kept for a single group and
        // replaced by SummaryPriority.ORDER when there are several groups.
        val groupedItems = latestRows
            .groupBy { row -> row.marker }
            .map { (marker, entries) ->
                val displayName = entries
                    .firstNotNullOfOrNull { row -> row.displayName?.ifBlank { null } }
                    ?: marker

                // Keeps trimmed names that contain a letter or digit and whose search key is not
                // in SummaryPriority.byCode, then removes duplicates and joins them with commas.
                // For example, " Lyon", "Lyon" and "-" give "Lyon", and a group with no surviving
                // names gets null.
                val commune = entries
                    .mapNotNull { row -> row.commune?.trim()?.takeIf { value -> value.any(Char::isLetterOrDigit) } }
                    .filter { value -> NameNormalizer.toSearchKey(value) !in SummaryPriority.byCode }
                    .distinct()
                    .joinToString(", ")
                    .ifEmpty { null }

                SummaryItem(
                    year = latestYear,
                    marker = marker,
                    displayName = displayName,
                    commune = commune
                )
            }

        return when (groupedItems.size) {
            0 -> CommuneSummary.NoSummary
            1 -> CommuneSummary.SingleSummary(groupedItems.first())
            else -> CommuneSummary.SummaryList(
                summaries = groupedItems.sortedWith(SummaryPriority.ORDER)
            )
        }
    }

    suspend fun fetchAllPages(year: String, commune: String): Any? {
        val rows = mutableListOf<ResultRow>()
        // At most ten requests of 500 rows each are made, so rows holds up to 5000 rows.
        var pageNumber = 1

        // Keeps paging while the last row of a page shares the date of the first row collected.
        while (pageNumber < 11) {
            val pageResponse = api.fetchResultats(year, commune, pageNumber, 500, FIELD_NAMES, true)

            val pageRows = pageResponse.rows
            rows.addAll(pageRows)

            // firstDate always comes from the first row collected overall, not from the current
            // page; a date that fails to parse stops paging.
            val firstRow = rows.firstOrNull()
            val firstDate: LocalDate? = if (firstRow != null) {
                try {
                    parseSamplingDate(samplingDateOf(firstRow))
                } catch (e: InvalidDateException) {
                    null
                }
            } else {
                null
            }

            if (pageResponse.next == null || pageRows.isEmpty() || firstDate == null) {
                break
            }

            val lastDate: LocalDate? = try {
                parseSamplingDate(samplingDateOf(pageRows.last()))
            } catch (e: InvalidDateException) {
                null
            }

            // A page whose last date differs is still kept; only later pages are skipped.
            if (lastDate != firstDate) {
                break
            }
            pageNumber++
        }

        // The page requests run in the caller's context; only ResultTask runs on dispatcher.
        return withContext(dispatcher, ResultTask(rows, null, 3))
    }
}
