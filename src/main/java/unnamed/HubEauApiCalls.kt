/*
 * Fetches result rows from PotableApi and turns them into PageRecord values. fetchRecords collects
 * up to 500 rows per page across several pages before normalizing them all at once, while
 * fetchFirstRecord asks for a single row. Both pass rows through normalizeRows and PageRecord.of,
 * and rethrow a RowDecodeException as ResponseFormatException.
 */
@file:JvmName("HubEauApiCalls")

package unnamed

import java.time.LocalDate

/**
 * Holds the repository's PARAMETER_CODES and is sent comma-joined as the parameterCode filter.
 */
val STATION_CODES: List<String> =
    WaterSampleRepository2.PARAMETER_CODES

suspend fun fetchRecords(
    api: PotableApi,
    searchTerms: String?,
    commune: String?,
    startDate: LocalDate?,
    endDate: LocalDate?
): List<PageRecord> {
    val allRows = mutableListOf<ResultRow>()
    var page = 1
    // At most 20 pages of 500 rows; stops early on the last page
    while (page < 21) {
        val response = api.fetchResultats(
            page = page,
            size = 500,
            communeCode = searchTerms,
            networkCode = commune,
            fields = WaterSampleRepository2.SAMPLE_COLUMNS,
            parameterCode = STATION_CODES.joinToString(","),
            minSampleDate = startDate,
            maxSampleDate = endDate,
        )
        allRows.addAll(response.rows)
        // A missing next link or a short page ends paging, so 120 rows on page 3 stops there
        // without requesting page 4.
        if (response.next == null || response.rows.size < 500) {
            break
        }
        page++
    }
    try {
        return normalizeRows(allRows).map {
            PageRecord.of(it)
        }
    } catch (e: RowDecodeException) {
        throw ResponseFormatException("format", e)
    }
}

/**
 * Requests one row of page 1 with no parameter or date filter, and returns null when normalization
 * leaves no rows.
 */
suspend fun fetchFirstRecord(api: PotableApi, searchTerms: String?, commune: String?): PageRecord? {
    val response = api.fetchResultats(
        page = 1,
        size = 1,
        communeCode = searchTerms,
        networkCode = commune,
        fields = WaterSampleRepository2.SAMPLE_COLUMNS,
    )
    try {
        return normalizeRows(response.rows).map {
            PageRecord.of(it)
        }.firstOrNull()
    } catch (e: RowDecodeException) {
        throw ResponseFormatException("format", e)
    }
}
