/*
 * Both functions replace the cached data for one commune and network pair in the same order. Each
 * stops unless the pair is fresh for ownerId and the stored row equals the copy passed in. Each
 * then writes the row with firstDate as its day, the range stamp, and the entry rows, and finally
 * calls prefetch(day). When the stored row differs from the given one, neither function writes
 * anything.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate

/**
 * Works on the series keyed by seen's commune, network and parameter key, and every entry becomes
 * a row under that same key with its own sample code and time.
 */
suspend fun TimelineRepository.syncSeriesEntries(
        ownerId: Long,
        seen: CachedDay,
        scheduledDate: DayOverride?,
        firstDate: LocalDate,
        firstSeen: Instant,
        rangeEnd: LocalDate,
        entries: List<AlertRecord>,
        day: LocalDate,
) {
    val dao = dispatcher
    if (!database.isPairFresh(ownerId, seen.communeCode, seen.udiCode)) return

    // seen is non-null, so a missing row (null) also fails the comparison below and returns; past
    // it, stored equals seen.
    val stored =
            runDbSuspending(dao.db, true, false, TripleKeyQuery(4, seen.communeCode, seen.udiCode, seen.parameterKey))
                    as CachedDay?
    if (stored != seen) return

    // The override only fills the detail fields while the stored record has none.
    val advancedTarget =
            if (stored.parameterCode == null && scheduledDate != null) {
                stored.copy(
                        libelle = scheduledDate.label,
                        parameterCode = scheduledDate.parameterCode,
                        limite = scheduledDate.limit,
                        unite = scheduledDate.unit,
                        reference = scheduledDate.reference,
                )
            } else {
                stored
            }

    // since holds an epoch day count, so a firstDate one day after 1970-01-01 is stored as 1.
    val fresh = advancedTarget.copy(since = firstDate.toEpochDay())

    runDbSuspending(dao.db, false, true, EntityWrite(14, dao, fresh))
    // The range runs from firstSeen to the start of rangeEnd's day, both in epoch milliseconds.
    runDbSuspending(
            dao.db,
            false,
            true,
            SeriesRangeWrite(
                    stored.communeCode,
                    stored.udiCode,
                    stored.parameterKey,
                    firstSeen.toEpochMilli(),
                    startOfDayInstant(rangeEnd).toEpochMilli(),
            ),
    )

    val rows =
            entries.map {
                SeriesEntryRow(
                        stored.communeCode,
                        stored.udiCode,
                        stored.parameterKey,
                        it.sampleCode,
                        it.instant.toEpochMilli(),
                        it.c,
                        it.parameterCode,
                        it.d,
                )
            }
    runDbSuspending(dao.db, false, true, RowListWrite(dao, rows, 0))

    // Runs only after all three writes, so the retention trim from day also covers the new rows.
    prefetch(day)
}

/**
 * Takes the same steps as syncSeriesEntries, for a synchro history row keyed by source and key,
 * with no detail override.
 */
suspend fun TimelineRepository.syncCacheEntries(
        ownerId: Long,
        source: String,
        key: String,
        rule: SynchroHistoryRow,
        firstDate: LocalDate,
        firstSeen: Instant,
        rangeEnd: LocalDate,
        entries: List<PageRecord>,
        day: LocalDate,
) {
    val dao = dispatcher
    if (!database.isPairFresh(ownerId, source, key)) return

    val stored = runDbSuspending(dao.db, true, false, PairKeyQuery(15, source, key))
    // stored is only compared with rule; the row written next is built from rule.
    if (stored != rule) return

    // Only the synced day changes; commune, network and last success come from rule.
    val fresh = SynchroHistoryRow(rule.communeCode, rule.udiCode, firstDate.toEpochDay(), rule.lastSuccess)

    runDbSuspending(dao.db, false, true, EntityWrite(15, dao, fresh))
    runDbSuspending(
            dao.db,
            false,
            true,
            RangeStampWrite(
                    source,
                    key,
                    firstSeen.toEpochMilli(),
                    startOfDayInstant(rangeEnd).toEpochMilli(),
            ),
    )

    val rows = entries.map { TimelineRepository.toEntity(it, source, key) }
    runDbSuspending(dao.db, false, true, RowListWrite(dao, rows, 1))

    prefetch(day)
}
