// The remote history of a commune and network (WaterSampleRepository2's interface), the sample type it gives, and the mappers of its resultats_dis rows.
package unnamed

import java.time.LocalDate

/** A sample of a commune and network's history, with its four compliances. */
typealias WaterSample = PageRecord

/**
 * A commune and network's history fetched from Hub'Eau: [communeCode] is the commune's INSEE code
 * (the first argument is named departmentCode in WaterSampleRepository2), [udiCode] the network's.
 */
interface DateRepository {
    /** The samples from [startDate] to today (Paris), in the order Hub'Eau gives them (newest first). */
    suspend fun fetchSamples(departmentCode: String, communeCode: String, startDate: LocalDate, loadingMore: Boolean): List<WaterSample>

    /** The values of the parameters [parameterCodes] from [startDate] to today, or null when there are none. */
    suspend fun fetchResults(departmentCode: String, communeCode: String, parameterCodes: Set<String>, startDate: LocalDate, loadingMore: Boolean): DayOverride?

    /**
     * The samples of commune [communeCode] and network [udiCode] from [startDate] on, with their
     * compliances (ComplianceViewModel's name for [fetchSamples]).
     */
    suspend fun fetchSnapshots(communeCode: String, udiCode: String, startDate: LocalDate, ignoreCache: Boolean): List<WaterSample> =
        fetchSamples(communeCode, udiCode, startDate, ignoreCache)
}

/**
 * The samples of resultats_dis [rows] (the sample columns), one per sample in the order of their
 * first row. A row without sample code or readable date throws ResponseFormatException "format".
 */
fun mapSamples(rows: List<ResultRow>): List<WaterSample> = try {
    normalizeRows(rows).map(PageRecord::of)
} catch (e: RowDecodeException) {
    throw ResponseFormatException("format", e)
}

/** The series of the parameters [parameterCodes] in resultats_dis [rows] (the result columns), or null. */
fun mapResults(rows: List<ResultRow>, parameterCodes: Set<String>): DayOverride? = DayOverride.of(rows, parameterCodes)
