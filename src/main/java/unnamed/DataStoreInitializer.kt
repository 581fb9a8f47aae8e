/*
 * Applies a transform to the held value under a mutex, and only while initialization is not yet
 * complete. The new value is written through migrations and stored only when it differs from the
 * current one.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataStoreInitializer(
    val store: Mutex,
    val initState: FlagHolder,
    val holder: ValueHolder,
    val migrations: SyncConfig,
) {
    suspend fun updateData(transform: DataTransform): Any? {
        store.lock()
        try {
            // Throws IllegalStateException once the flag is set; the finally block still unlocks.
            check(!initState.value) { "InitializerApi.updateData should not be called after initialization is complete." }
            val currentState = holder.value
            val transformedT = transform(currentState)
            // Only persist when the transform actually changed the value
            if (transformedT != holder.value) {
                migrations.write(transformedT, false)
                holder.value = transformedT
            }
            return holder.value
        } finally {
            store.unlock(null)
        }
    }
}
