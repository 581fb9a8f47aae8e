// The sync DAO's series writes in the shapes TimelineRepository calls them: a series and its points rather than rows.
package unnamed

import java.time.LocalDate

/** The `serie_point` row of this point in the series stored as [series]. */
private fun AlertRecord.toRow(series: CachedDay): SeriesEntryRow =
    SeriesEntryRow(series.communeCode, series.udiCode, series.parameterKey, sampleCode, instant.toEpochMilli(), c, parameterCode, d)

/** Inserts [points] into the series stored as [series]. */
suspend fun DispatcherHolder.insertAlerts(series: CachedDay, points: List<AlertRecord>) {
    insertAlerts(points.map { it.toRow(series) })
}

/**
 * Stores the series of [parameterKey] for a commune and network, fetched from [since] on at
 * [lastSuccess] (epoch ms), with its points, in one transaction. A null [series] (nothing fetched)
 * stores a row without parameter code, which TimelineRepository reads back as no series. The row
 * replaces [replaced], the one stored before, if any.
 */
suspend fun DispatcherHolder.saveSeries(
    communeCode: String,
    udiCode: String,
    parameterKey: String,
    since: LocalDate,
    series: DayOverride?,
    @Suppress("UNUSED_PARAMETER") replaced: CachedDay?,
    lastSuccess: Long,
) {
    val row = CachedDay(
        communeCode,
        udiCode,
        parameterKey,
        series?.parameterCode,
        series?.label,
        series?.unit,
        series?.limit,
        series?.reference,
        since.toEpochDay(),
        lastSuccess,
    )
    saveSeries(row, series?.results.orEmpty().map { it.toRow(row) })
}
