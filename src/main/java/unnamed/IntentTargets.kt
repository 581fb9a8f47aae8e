// What a launch intent resolves to (IntentUtils.resolveIntent), and the look-up that titles a commune target.
package unnamed

import androidx.room.RoomDatabase

/** A target a launch intent asks MainActivity's root to open. */
sealed interface IntentKey

/** Open the list of followed communes and networks. */
data object FollowsTarget : IntentKey

/** Open one commune (INSEE code) and network (UDI code). */
data class CommuneTarget(val commune: String, val udi: String) : IntentKey

/** The names of a commune and network, as a CommuneLookup finds them. */
data class CommuneInfo(val title: String, val subtitle: String)

/** The header of an opened commune target: the commune's name over the network's. */
data class CommuneHeader(val title: String, val subtitle: String)

/** Finds the names of a commune and network, or null when it knows none. */
fun interface CommuneLookup {
    suspend fun find(commune: String, udi: String): CommuneInfo?
}

/** Looks a commune and network up among the followed ones (table suivi, SynchroQuery 10). */
class FollowedCommuneLookup(private val db: RoomDatabase) : CommuneLookup {
    override suspend fun find(commune: String, udi: String): CommuneInfo? {
        val row = performSuspending(db, true, false, SynchroQuery(10, commune, udi)) as FollowedNetwork?
        return row?.let { CommuneInfo(it.communeName, it.udiName) }
    }
}
