// A kotlinx.coroutines Mutex under the name its callers use, with the names they call it by: await is lock, send and close are unlock, hasWaiter is isLocked.
package unnamed

import kotlinx.coroutines.sync.Mutex

class SignalChannel(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    suspend fun await() = mutex.lock()

    fun send(owner: Any?) = mutex.unlock(owner)

    fun close(owner: Any?) = mutex.unlock(owner)

    fun hasWaiter(): Boolean = mutex.isLocked
}
