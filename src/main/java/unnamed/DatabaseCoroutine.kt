package unnamed

import io.github.dorlaria.potable.data.local.PotableDatabase

/**
 * The constructor used picks the task. Fields for the other task stay null, so the !! calls in
 * invoke hold only for instances built through these two constructors.
 */
class DatabaseCoroutine private constructor(
    private val variant: Int,
    private val store: LocalStore?,
    private val key: String?,
    private val runner: TaskRunner?,
    private val target: TaskTarget?,
    private val block: Function2<Any?, Any?, Any?>?,
) {

    constructor(store: LocalStore, key: String) : this(0, store, key, null, null, null)

    constructor(runner: TaskRunner, target: TaskTarget, block: Function2<Any?, Any?, Any?>) :
        this(1, null, null, runner, target, block)

    suspend operator fun invoke(): Any? = when (variant) {
        0 -> clearAndCheck(store!!, key!!)
        else -> runner!!.execute(target!!, block!!)
    }

    // Clears all data stored for the key and reports whether an entry with that key is still listed
    private suspend fun clearAndCheck(store: LocalStore, key: String): Boolean {
        val database: PotableDatabase = store.database
        // The key's new version is recorded under the database lock before any delete starts. This
        // keeps the clock increment and the map write together for other code locking on lock.
        synchronized(database.lock) {
            database.tableTimes.put(key, database.clock.incrementAndGet())
        }
        DatabaseCalls.performSuspending(store.cacheDao.db, false, true, KeyedQuery(key, 4))
        DatabaseCalls.performSuspending(store.cacheDao.db, false, true, KeyedQuery(key, 3))
        DatabaseCalls.performSuspending(store.cacheDao.db, false, true, KeyedQuery(key, 2))
        DatabaseCalls.performSuspending(store.cacheDao.db, false, true, KeyedQuery(key, 5))
        store.cacheDao.clear()
        val recordDao = store.database.getSyncDao()
        DatabaseCalls.performSuspending(recordDao.db, false, true, KeyedQuery(key, 15))
        DatabaseCalls.performSuspending(recordDao.db, false, true, KeyedQuery(key, 14))
        DatabaseCalls.performSuspending(recordDao.db, false, true, KeyedQuery(key, 13))
        DatabaseCalls.performSuspending(recordDao.db, false, true, KeyedQuery(key, 12))
        // Loads every entry row and searches for key in memory. An empty table gives false.
        val entries = DatabaseCalls.performSuspending(store.entryDao.db, true, false, IndexedQuery(17)) as Iterable<*>
        return entries.any { (it as FollowedNetwork).communeCode == key }
    }
}
