/*
 * Applies each pending migration from holder to a DataStoreInitializer sharing the signal, flag
 * and result, then returns a SyncEvent built from the result's hash, the counter's current value
 * and the result.
 */
package unnamed

suspend fun prefetchMigrations(config: SyncConfig, holder: MigrationHolder): SyncEvent {
    val signal = SignalChannel()
    val flag = FlagHolder()
    val result = ResultHolder()
    
    val guard = config.acquire(throwOnError = true)
    result.value = guard.value
    
    val prefs = DataStoreInitializer(signal, flag, result, config)
    val migrations = holder.migrations
    if (migrations != null) {
        for (migration in migrations) {
            migration(prefs)
        }
    }
    // Cleared even when already null, so this holder never reruns them.
    holder.migrations = null
    
    signal.lock()
    try {
        flag.value = true
    } finally {
        signal.close(null)
    }
    
    val value = result.value
    return SyncEvent(value.hashCode(), config.counter().current(), value)
}
