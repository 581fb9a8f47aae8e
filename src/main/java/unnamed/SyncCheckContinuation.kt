/*
 * Runs source inside an immediate transaction; an already open transaction or an SQLException
 * returns an empty set.
 */
package unnamed

import android.database.SQLException
import androidx.room.Transactor

suspend fun checkAndSync(gate: Transactor, source: SyncSource): Set<Int>? {
    if (gate.inTransaction()) {
        return emptySet()
    }
    return try {
        gate.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) { source.run(this) }
    } catch (e: SQLException) {
        emptySet()
    }
}
