/*
 * Runs one of two database jobs chosen by the constructor: a sync pass that clears stored data for
 * keys no longer followed or alerted, or a lookup that returns the cached followed network for a
 * species and date, inserting it first when absent. The kind field routes invoke to the matching
 * method. Each constructor fills only the nullable fields its own job reads.
 */
package unnamed

import androidx.room.util.performSuspending
import io.github.dorlaria.potable.data.local.PotableDatabase
import kotlinx.coroutines.flow.first

class CacheSyncWork private constructor(private val kind: Int,
                                        private val repository: SynchroRepository?,
                                        private val dao: SampleCacheDao?,
                                        private val species: String?,
                                        private val date: String?,
                                        private val city: String?,
                                        private val code: String?) {

    constructor(repository: SynchroRepository) : this(0, repository, null, null, null, null, null)

    constructor(dao: SampleCacheDao,
                species: String,
                date: String,
                city: String,
                code: String) : this(1, null, dao, species, date, city, code)

    /**
     * Kind 0 returns Unit from syncMissing and any other kind returns an AlertItem; the !! holds
     * because each constructor sets every field its kind uses.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> syncMissing(repository!!)
        else -> findOrInsert(dao!!, species!!, date!!, city!!, code!!)
    }

    // Drops the local data of every key that is neither in the cache table nor among the saved entries.
    @Suppress("UNCHECKED_CAST")
    private suspend fun syncMissing(repository: SynchroRepository) {
        val localDao = repository.localDao
        // Reads run read-only outside a transaction; with no stored keys the method returns before
        // querying the remote table or the settings flow.
        val keys = performSuspending(localDao.db, true, false, ConnectionBlock(19)) as List<NameKey>
        if (keys.isEmpty()) return
        val remote = performSuspending(repository.ioContext.db, true, false, QueryBlock(17)) as Iterable<FollowedNetwork>
        val remoteSet = HashSet<NameKey>()
        for (item in remote) remoteSet.add(NameKey(item.communeCode, item.udiCode))
        // first() takes only the current list of recent alerts and stops collecting.
        val userSettings = (repository.scope as SettingsStore).recentAlertsFlow.first()
        for (entry in userSettings) remoteSet.add(NameKey(entry.species, entry.date))
        val missing = ArrayList<NameKey>()
        for (key in keys) {
            if (!remoteSet.contains(key)) missing.add(key)
        }
        // Example: stored keys A, B and C, with A followed and C among recent alerts, leave only B
        // in missing.
        if (missing.isEmpty()) return
        val database: PotableDatabase = repository.database
        // The stamps are written under the database lock before any block runs, so every missing
        // key gets the same next clock value; with the clock at 4, all get 5.
        synchronized(database.lock) {
            // All keys removed in this pass share one stamp.
            val stamp = database.clock.incrementAndGet()
            for (key in missing) database.pairTimes.put(key, stamp)
        }
        val tables = repository.database.getSyncDao()
        for (key in missing) {
            val species = key.communeCode
            val date = key.udiCode
            // Each block runs in its own write transaction, four on the local connection and four
            // on the sync tables, so a failure midway leaves the blocks already run for that key
            // committed.
            performSuspending(localDao.db, false, true, KeyedBlock(9, species, date))
            performSuspending(localDao.db, false, true, KeyedBlock(7, species, date))
            performSuspending(localDao.db, false, true, KeyedBlock(0, species, date))
            performSuspending(localDao.db, false, true, KeyedBlock(8, species, date))
            performSuspending(tables.db, false, true, KeyedBlock(11, species, date))
            performSuspending(tables.db, false, true, KeyedBlock(13, species, date))
            performSuspending(tables.db, false, true, KeyedBlock(14, species, date))
            performSuspending(tables.db, false, true, KeyedBlock(12, species, date))
        }
        repository.localDao.cleanup()
    }

    private suspend fun findOrInsert(dao: SampleCacheDao,
                                     species: String,
                                     date: String,
                                     city: String,
                                     code: String): AlertItem {
        val cacheDao = dao.cacheDao
        // An existing row is returned as an AlertItem; otherwise a row with id 0 is inserted and
        // the result takes the id that the insert block returns.
        val raw = performSuspending(cacheDao.db, true, false, KeyedBlock(10, species, date)) as FollowedNetwork?
        if (raw != null) return AlertItem(raw.id, raw.communeCode, raw.communeName, raw.udiCode, raw.udiName)
        val alert = FollowedNetwork(0L, species, city, date, code, 0, false)
        val id = (performSuspending(cacheDao.db, false, true, DaoEntityBlock(12, cacheDao, alert)) as Number).toLong()
        return AlertItem(id, alert.communeCode, alert.communeName, alert.udiCode, alert.udiName)
    }
}
