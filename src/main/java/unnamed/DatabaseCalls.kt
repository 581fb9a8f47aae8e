// Room's query runners (DBUtil.performSuspending, performInTransactionSuspending, createFlow) under the names the app's code calls them by.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room's performSuspending under the name DatabaseCalls.performSuspending. Like every runner here,
 * it hands block the connection as a ConnectionAdapter, the type the app's query code casts it to.
 */
object DatabaseCalls {
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { connection -> block(ConnectionAdapter.of(connection)) }
}

/** Room's performSuspending (TrendFetchContinuation's name). */
suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> R): R =
    DatabaseCalls.performSuspending(db, isReadOnly, inTransaction, block)

/** Room's performSuspending (SynchroRepository's name). */
suspend fun <R> performQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> R): R =
    DatabaseCalls.performSuspending(db, isReadOnly, inTransaction, block)

/** Room's performSuspending (the name of the sync extensions of the repositories). */
suspend fun <R> runDbSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> R): R =
    DatabaseCalls.performSuspending(db, isReadOnly, inTransaction, block)

/** Room's performInTransactionSuspending: block runs in one transaction, its queries on its connection. */
suspend fun <R> withDbTransaction(db: RoomDatabase, block: suspend () -> R): R =
    performInTransactionSuspending(db, block)

/** Room's createFlow: runs block now and again each time one of tableNames changes, and emits its result. */
fun <R> tableFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (Any?) -> R): Flow<R> =
    createFlow(db, inTransaction, tableNames) { connection -> block(ConnectionAdapter.of(connection)) }
