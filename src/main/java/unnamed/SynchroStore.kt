// The interface of SynchroRepository: a commune's networks, the daily sync of a commune and network's latest results, and the upkeep of the stored data.
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A commune ([serie], its INSEE code) and its networks ([key], a network's code): the networks
 * known for a commune, the latest results of a commune and network stored once a day, and the
 * upkeep of what is stored.
 */
interface SynchroStore {
    /** Drops the stored data of every commune and network neither followed nor recent, and the network choices of communes not followed. */
    suspend fun refreshAll()

    /** Drops everything stored for commune [serie], and its network choice when it is no longer followed. */
    suspend fun invalidate(serie: String)

    /** Drops the stored data older than the retention period, counted from now. */
    suspend fun recordSyncTime()

    /** Drops the stored compliance histories and parameter series of every commune and network. */
    suspend fun runInTransaction()

    /** Emits each time one of the tables of downloaded data changes. */
    fun observeTables(): Flow<Unit>

    /** The latest samples of commune [serie] and network [key] with their results, again on each change. */
    fun observeHistory(serie: String, key: String): Flow<Trend?>

    /** The networks of commune [serie], fetched at most once per Paris day. */
    suspend fun loadSerie(serie: String): CommuneSummary?

    /**
     * Downloads and stores the latest results of commune [serie] and network [key], unless they
     * were already stored on this Paris day and [force] is false; true when a download ran.
     */
    suspend fun needsSync(serie: String, key: String, force: Boolean): Boolean
}
