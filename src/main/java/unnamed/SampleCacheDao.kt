// The DAO holder that ProviderFactory builds on PotableDatabase and CacheSyncWork reads.
package unnamed

import io.github.dorlaria.potable.data.local.PotableDatabase

/** PotableDatabase's followed-networks access: cacheDao is its measurement DAO (table suivi). */
class SampleCacheDao(val database: PotableDatabase) {
    val cacheDao: IoContext = database.getMeasurementDao()
}
