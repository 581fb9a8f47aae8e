package unnamed

/** The scope of a press gesture (Compose's PressGestureScope): f is tryAwaitRelease. */
interface y12 {
    suspend fun f(): Boolean
}
