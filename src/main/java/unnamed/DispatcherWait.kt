/*
 * Suspends until the owner's cache updates flow emits a value and returns that first value,
 * whatever the kind.
 */
package unnamed

import kotlinx.coroutines.flow.first

class DispatcherWait(
    val owner: WaterSampleRepository,
    val kind: Int
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> owner.cache.updates.first()
            else -> owner.cache.updates.first()
        }
    }
}
