/*
 * Records a fetched batch for an account and category in the local store, but only once a stored
 * entry for that pair is found. The writes then run in a fixed order: the pair's entry, the
 * start–end range stamp, the tag items, and finally end as the pair's time.
 */
package unnamed

import java.time.Instant

suspend fun SynchroRepository.fetchTags(
        accountId: String,
        category: String,
        start: Instant,
        end: Instant,
        entries: Collection<PageRecord>,
) {
    val store = localDao
    val entry = runDbSuspending(localDao.db, true, false, PairKeyQuery(10, accountId, category))
    // No entry for the pair means nothing is written at all.
    if (entry == null) return

    runDbSuspending(store.db, false, true, EntityWrite(6, store, StoredEntry(accountId, category)))
    runDbSuspending(
            store.db,
            false,
            true,
            RangeStampWrite(start.toEpochMilli(), end.toEpochMilli(), accountId, category),
    )

    // The check is not-before, so a record timed exactly at end is kept and one a millisecond
    // earlier is dropped.
    val relevant = entries.filter { !it.time.isBefore(end) }
    val tagEntries =
            relevant.map {
                StoredItem(
                        communeCode = accountId,
                        udiCode = category,
                        sampleCode = it.id,
                        date = it.time.toEpochMilli(),
                )
            }
    runDbSuspending(store.db, false, true, TagListWrite(store, tagEntries, 0))
    runDbSuspending(store.db, false, true, PairTimeWrite(accountId, category, end.toEpochMilli(), 1))
}
