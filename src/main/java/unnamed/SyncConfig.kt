package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * DataStore's DataStoreImpl under the name its callers use: its version coordinator (epochs, counter),
 * its in-memory cache (events) and its storage-bound read (acquire) and write.
 */
abstract class SyncConfig {
    val events = Events()
    private val coordinator = Coordinator()

    fun epochs(): Coordinator = coordinator

    fun counter(): Coordinator = coordinator

    /** readDataOrHandleCorruption(hasWriteFileLock = throwOnError). */
    abstract suspend fun acquire(throwOnError: Boolean): SyncEvent

    /** writeData(newData, updateCache): returns the new version. */
    abstract suspend fun write(value: Any?, updateCache: Boolean): Int

    /** The single-process coordinator: its version counter (source) and the current version. */
    class Coordinator {
        val source = Version()

        fun current(): Int = source.counter.get()
    }

    /** DataStore's AtomicInt: the AtomicInteger inside is counter. */
    class Version {
        val counter = AtomicInteger(0)
    }

    /** DataStoreInMemoryCache: post is tryUpdate, which keeps the newer version. */
    class Events {
        val cached = MutableStateFlow<SyncEvent?>(null)

        fun post(event: SyncEvent) {
            cached.update { current -> if (current == null || event.version > current.version) event else current }
        }
    }
}
