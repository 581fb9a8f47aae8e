// The sync start-up task: the daily sync of the latest results of every followed commune and network.
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException

/**
 * Run at each start of the app: downloads and stores the latest results of each followed commune
 * and network (table suivi, read with [dao]'s getAllStations) with [store]'s needsSync, which does
 * it at most once per Paris day for each. A commune and network whose sync fails is logged and
 * skipped; the others still sync.
 */
class SyncStartup(private val store: SynchroStore, private val dao: SampleCacheDao) {
    suspend fun run() {
        val followed = dao.getAllStations()
        for (pair in followed.map { NameKey(it.code, it.parameter) }.distinct()) {
            try {
                store.needsSync(pair.communeCode, pair.udiCode, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "sync of ${pair.communeCode} ${pair.udiCode} failed", e)
            }
        }
    }

    private companion object {
        const val TAG = "SyncStartup"
    }
}
