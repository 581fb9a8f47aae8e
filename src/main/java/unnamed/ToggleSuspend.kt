package unnamed

// Coroutine bodies that run one of the holder's two toggle steps.
suspend fun ToggleHolder.runFirstToggle() {
    toggleFirst()
}

/**
 * Runs toggleSecond alone; toggleFirst is not called first.
 */
suspend fun ToggleHolder.runSecondToggle() {
    toggleSecond()
}
