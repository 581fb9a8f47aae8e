package unnamed

import android.database.SQLException

/**
 * A closed gate and an SQLException both yield SyncFallback.VALUE instead of throwing.
 */
suspend fun checkAndSync(gate: Gate, source: SyncSource): Set<Entry>? {
    if (gate.isClosed()) {
        return SyncFallback.VALUE
    }
    return try {
        gate.connectOn(Dispatch.IMMEDIATE) { q -> source.run(q) }
    } catch (e: SQLException) {
        SyncFallback.VALUE
    }
}
