// The suspend blocks that SynchroRepository runs in its database transactions, and the pieces of its observed flows.
package unnamed

import java.time.Instant
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate

/** The first Paris day of the retention window of [retentionYears] years that ends at [now]. */
internal fun retentionCutoff(now: Instant, retentionYears: Int): LocalDate =
    now.atZone(SynchroRepository.ZONE_PARIS).toLocalDate().minusYears(retentionYears.toLong())

/**
 * refreshAll's transaction (kind 2, the only one built): drops the stored data of every commune
 * and network neither followed nor among the recent ones (CacheSyncWork). [completion] is unused.
 */
class ProcessTask(
    private val repository: SynchroRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        CacheSyncWork(repository).invoke()
    }
}

/**
 * invalidate's transaction: drops everything stored for commune [serie] (DatabaseCoroutine) and
 * gives whether the commune is still followed. [completion] is unused.
 */
class InvalidateSerieTask(
    private val repository: SynchroRepository,
    private val serie: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean =
        DatabaseCoroutine(LocalStore(repository.database), serie).invoke() as Boolean
}

/**
 * recordSyncTime's transaction: the retention purge at [instant]. What is dated before the start
 * of the Paris day [retentionYears] years back goes: the samples other than the latest ones of
 * each commune and network (with their results), the series points and the past samples of the
 * compliance history. [completion] is unused.
 */
class RecordBlock(
    private val repository: SynchroRepository,
    private val instant: Instant,
    private val retentionYears: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val cutoff = retentionCutoff(instant, retentionYears)
        val before = Dates.startOfDay(cutoff).toEpochMilli()
        val dao = repository.localDao
        performSuspending(dao.db, false, true) { connection ->
            ConnectionAdapter.raw(connection).prepare("DELETE FROM prelevement WHERE dernier = 0 AND date < ?").use {
                it.bindLong(1, before)
                it.step()
            }
        }
        // The results of the samples just deleted.
        dao.cleanup()
        repository.database.getSyncDao().prefetch(cutoff)
    }
}

/**
 * runInTransaction's transaction: drops the stored compliance histories and parameter series of
 * every commune and network (SwitchFunction 20 to 23 on the sync DAO). The clear is stamped first,
 * so that a fetch begun before it stores nothing (PotableDatabase.isTableFresh and the database
 * clock). [completion] is unused.
 */
class TransactionTask(
    private val repository: SynchroRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val database = repository.database
        synchronized(database.lock) {
            database.clearedBefore = database.clock.incrementAndGet()
        }
        val db = database.getSyncDao().db
        for (query in 20..23) {
            performSuspending(db, false, true, SwitchFunction(query))
        }
    }
}

/**
 * needsSync's transaction: stores the latest results of commune [serie] and network [key]
 * downloaded from [startTime] (the database clock when the download began) to [now].
 * [measurements] is the download (a SampleDownload). Nothing is stored when the commune or the
 * pair was dropped, or everything cleared, since [startTime]. Otherwise the downloaded samples
 * become the pair's latest ones (`dernier`), each with its results, the pair's older samples
 * dated before the retention window of [retentionYears] go, and the sync is stamped successful at
 * [now]. [completion] is unused.
 */
class SaveBlock(
    private val repository: SynchroRepository,
    private val startTime: Long,
    private val serie: String,
    private val key: String,
    private val measurements: Any?,
    private val now: Instant,
    private val retentionYears: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!repository.database.isPairFresh(startTime, serie, key)) return
        val download = measurements as SampleDownload
        val samples = download.sampleRows(serie, key, true)
        val results = download.resultRows(serie, key)
        val before = Dates.startOfDay(retentionCutoff(now, retentionYears)).toEpochMilli()
        val dao = repository.localDao
        performSuspending(dao.db, false, true) { connection ->
            val raw = ConnectionAdapter.raw(connection)
            dao.storedEntryAdapter.insert(raw, StoredEntry(serie, key))
            raw.prepare("UPDATE prelevement SET dernier = 0 WHERE code_commune = ? AND code_reseau = ?").use {
                it.bindText(1, serie)
                it.bindText(2, key)
                it.step()
            }
            // A sample downloaded again gets exactly its new results.
            for (sample in samples) {
                raw.prepare("DELETE FROM resultat WHERE code_commune = ? AND code_reseau = ? AND code_prelevement = ?").use {
                    it.bindText(1, serie)
                    it.bindText(2, key)
                    it.bindText(3, sample.sampleCode)
                    it.step()
                }
            }
            dao.sampleAdapter.insert(raw, samples)
            dao.resultAdapter.insert(raw, results)
            raw.prepare("DELETE FROM prelevement WHERE code_commune = ? AND code_reseau = ? AND dernier = 0 AND date < ?").use {
                it.bindText(1, serie)
                it.bindText(2, key)
                it.bindLong(3, before)
                it.step()
            }
            raw.prepare("DELETE FROM resultat WHERE code_commune = ? AND code_reseau = ? AND NOT EXISTS (SELECT 1 FROM prelevement AS p WHERE p.code_commune = resultat.code_commune AND p.code_reseau = resultat.code_reseau AND p.code_prelevement = resultat.code_prelevement)").use {
                it.bindText(1, serie)
                it.bindText(2, key)
                it.step()
            }
        }
        performSuspending(dao.db, false, true, PairTimeWrite(serie, key, now.toEpochMilli(), 0))
    }
}

/**
 * saveSync's transaction: the seen-sample state of commune [serie] and network [key] for the
 * alert check (SynchroRepository.fetchTags): [lastSeen] the newest sample seen, [seenSince] the
 * date from which the codes of [samples] are kept. [completion] is unused.
 */
class SaveSyncBlock(
    private val repository: SynchroRepository,
    private val serie: String,
    private val key: String,
    private val lastSeen: Instant,
    private val seenSince: Instant,
    private val samples: List<PageRecord>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.fetchTags(serie, key, lastSeen, seenSince, samples)
    }
}

/**
 * observeTables' query block (kind 20, the only one built): it reads nothing, each run marks a
 * change of the observed tables.
 */
class TableChangeMapper(val kind: Int) : (Any?) -> Unit {
    override fun invoke(connection: Any?) = Unit
}

/** [upstream]'s values as bare signals (kind 0, the only one built): Unit for each. */
class TableChangeFlow(private val upstream: Flow<*>, val kind: Int) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { collector.emit(Unit) }
    }
}

/** [flow] conflated: a collector slower than the changes skips to the latest value. */
fun <T> distinctFlow(flow: Flow<T>): Flow<T> = flow.conflate()

/**
 * observeHistory's combine block (kind 1, the only one built; [arity] is 3, the block's
 * arguments with its continuation): a pair's synchro row (SynchroQuery 6) with its latest samples
 * (SynchroQuery 5). [completion] is unused.
 */
class ThirdFlow(
    val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?, Any?) -> Pair<SynchroRow?, List<PrelevementRow>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(synchro: Any?, samples: Any?): Pair<SynchroRow?, List<PrelevementRow>> =
        Pair(synchro as SynchroRow?, samples as List<PrelevementRow>)
}
