// The followed communes and networks with their latest samples (ProviderFactory id 17): the daily sync of each, and their stored state.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * The followed networks ([dao], table suivi) and what [store] keeps for each: their daily sync and
 * their latest samples. [settings] is the app's settings store.
 */
class OverviewRepository(val dao: SampleCacheDao, val settings: AppScope, val store: SynchroStore) {
    /** The followed networks, again on each change. */
    fun followed(): Flow<List<SeriesRow>> = dao.items

    /** The latest samples of commune [communeCode] and network [udiCode], again on each change. */
    fun latest(communeCode: String, udiCode: String): Flow<Trend?> = store.observeHistory(communeCode, udiCode)

    /**
     * Runs the daily sync of every followed network (at most once per Paris day each unless
     * [force]); the number of networks downloaded. A network that fails is skipped; the first
     * failure is rethrown once the others ran.
     */
    suspend fun syncAll(force: Boolean): Int {
        var downloaded = 0
        var failure: Exception? = null
        for (station in dao.getAllStations()) {
            try {
                if (store.needsSync(station.code, station.parameter, force)) downloaded++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (failure == null) failure = e
            }
        }
        failure?.let { throw it }
        return downloaded
    }
}
