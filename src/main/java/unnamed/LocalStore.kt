// The DAO holder DatabaseCoroutine clears a commune's stored data through.
package unnamed

import io.github.dorlaria.potable.data.local.PotableDatabase

/** PotableDatabase with the DAOs DatabaseCoroutine uses: cacheDao reads, entryDao the followed networks. */
class LocalStore(val database: PotableDatabase) {
    val cacheDao: LocalDao = database.getReadingDao()
    val entryDao: IoContext = database.getMeasurementDao()
}
