package unnamed

/** The scope of a press gesture (Compose's PressGestureScope): awaitRelease is tryAwaitRelease, true when released rather than cancelled. */
interface PressScope {
    suspend fun awaitRelease(): Boolean
}
