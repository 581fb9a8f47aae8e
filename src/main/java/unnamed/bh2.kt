package unnamed

import kotlinx.coroutines.delay

/** kotlinx.coroutines' delay under the name its callers use. */
object bh2 {
    suspend fun w(timeMillis: Long) = delay(timeMillis)
}
