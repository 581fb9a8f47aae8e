// What ReconcileUseCase (backup export and restore) reads and writes: the followed networks (SourceGateway, on SampleCacheDao), the state it collects, its report, and the steps it runs after a restore.
package unnamed

import androidx.room.coroutines.createFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The followed networks (table suivi) as ReconcileUseCase reads and adds them. */
typealias SourceGateway = SampleCacheDao

/** The followed networks, in the order followed, again on each change of suivi. */
val SampleCacheDao.items: Flow<List<SeriesRow>>
    get() = createFlow(cacheDao.db, false, arrayOf("suivi")) { connection ->
        connection.prepare("SELECT code_commune, code_reseau, nom_commune, nom_reseau FROM suivi ORDER BY id").use { statement ->
            val rows = ArrayList<SeriesRow>()
            while (statement.step()) {
                rows.add(SeriesRow(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3)))
            }
            rows
        }
    }

/**
 * Follows network [variant] (named [extra]) of commune [key] (named [label]), unless it is already
 * followed; the followed network either way (CacheSyncWork's find-or-insert).
 */
suspend fun SampleCacheDao.insert(key: String, variant: String, label: String, extra: String): AlertItem =
    CacheSyncWork(this, key, variant, label, extra).invoke() as AlertItem

/** Where ReconcileUseCase runs its inserts. */
val SampleCacheDao.dispatcher: CoroutineContext
    get() = Dispatchers.IO

/**
 * A followed network: commune [key] (its code) and network [variant] (its code), named [label]
 * and [extra].
 */
data class SeriesRow(val key: String, val variant: String, val label: String, val extra: String)

/** The settings a backup carries: the disclaimer seen, the history and retention years; null when absent. */
data class AlertCounts(val noticesVus: Boolean?, val anneesHistorique: Int?, val retentionAnnees: Int?)

/**
 * What a backup holds: the followed networks, the chosen network of each followed commune
 * (commune code to network code), and the settings.
 */
data class CollectedState(val seriesRows: List<SeriesRow>, val knownStatuses: Map<String, String>, val counts: AlertCounts)

/** The outcome of a restore: networks added, networks already followed, entries rejected, and the added ones. */
data class RestoreReport(val added: Int, val present: Int, val rejected: Int, val addedList: List<AlertItem>)

/** Registers a followed network with the alert check (ReconcileUseCase.processAll). */
interface AlertRegisterer {
    suspend fun process(item: AlertItem)
}

/** Applies the retention period after a restore changed it. */
interface AlertReconcileFinalizer {
    suspend fun applyRetention()
}
