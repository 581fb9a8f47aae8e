// The database kinds of the lambda groups DispatchTask, SwitchFunction and WorkDbAction, under the names the app's Kotlin code gives them as query blocks.
package unnamed

/** SwitchFunction under the name DatabaseCoroutine gives it (IndexedQuery(17): the followed networks). */
typealias IndexedQuery = SwitchFunction

/** WorkDbAction under the name DatabaseCoroutine gives it: (commune, kind), a per-commune delete. */
typealias KeyedQuery = WorkDbAction

/** DispatchTask under the name the sync extensions give it: (kind, dao, entity), an entity write. */
typealias EntityWrite = DispatchTask

/**
 * SwitchFunction as a block for Room's own performSuspending (CacheSyncWork), which hands it the
 * bare connection: QueryBlock(17) lists the followed networks.
 */
class QueryBlock(id: Int) : (Any?) -> Any? {
    private val query = SwitchFunction(id)

    override fun invoke(connection: Any?): Any? = query.invoke(ConnectionAdapter.of(connection))
}

/**
 * DispatchTask as a block for Room's own performSuspending (CacheSyncWork): DaoEntityBlock(12,
 * dao, network) inserts a followed network and gives its new id, or -1.
 */
class DaoEntityBlock(kind: Int, dao: Any, entity: Any) : (Any?) -> Any? {
    private val write = DispatchTask(kind, dao, entity)

    override fun invoke(connection: Any?): Any? = write.invoke(ConnectionAdapter.of(connection))
}
