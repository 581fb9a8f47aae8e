// What ToggleSuspend's coroutine bodies toggle (open and close, it seems); unidentified.
package unnamed

interface ToggleHolder {
    suspend fun toggleFirst()

    suspend fun toggleSecond()
}
