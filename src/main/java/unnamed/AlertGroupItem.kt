// What WaterSampleRepository's alert check gives (a followed network's new samples, the run's outcome), its rule for an unfavourable sample, and the followed networks it checks.
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * The outcome of the alert check for one followed network: [sample] is the newest unfavourable
 * new sample, else the newest new one; [isOutOfBounds] whether an unfavourable one came.
 */
data class AlertGroupItem(
    val alert: AlertItem,
    val sample: PageRecord,
    val isOutOfBounds: Boolean,
)

/** The outcome of one alert check: the networks with new samples, and whether every network was checked. */
data class FetchResult(
    val list: List<AlertGroupItem>,
    val complete: Boolean,
)

/** When a new sample is unfavourable. */
object AlertRules {
    /** A sample is unfavourable when it breaks one of its limits or references (a compliance N). */
    @JvmStatic
    fun matches(sample: PageRecord): Boolean = listOf(
        sample.bacteriologicalLimits,
        sample.physicochemicalLimits,
        sample.bacteriologicalReferences,
        sample.physicochemicalReferences,
    ).any { it == Compliance.NON_COMPLIANT }
}

/** The followed networks (table suivi) that the alert check runs on: all of them, in the order followed. */
suspend fun SampleCacheDao.getAlertStations(): List<AlertItem> = getAllStations()

/** Every followed network (table suivi), in the order followed. */
suspend fun SampleCacheDao.getAllStations(): List<AlertItem> = performSuspending(cacheDao.db, true, false, ::readStations)

/** The followed networks (table suivi), in the order followed, again on each change of suivi. */
val SampleCacheDao.updates: Flow<List<AlertItem>>
    get() = createFlow(cacheDao.db, false, arrayOf("suivi"), ::readStations)

@Suppress("UNCHECKED_CAST")
private fun readStations(connection: SQLiteConnection): List<AlertItem> =
    (SwitchFunction(17).invoke(ConnectionAdapter.of(connection)) as Iterable<FollowedNetwork>).map {
        AlertItem(it.id, it.communeCode, it.communeName, it.udiCode, it.udiName)
    }
