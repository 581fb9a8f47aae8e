// The reading start-up task: the stored readings (samples, results, series, history) trimmed to the retention period.
package unnamed

/**
 * Run at each start of the app: drops the stored readings dated before the retention period
 * (the settings' retention years, counted back from today in Paris) with [store]'s recordSyncTime.
 * The latest samples of each commune and network stay.
 */
class ReadingStartup(private val store: SynchroStore) {
    suspend fun run() {
        store.recordSyncTime()
    }
}
