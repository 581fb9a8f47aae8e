package unnamed

class ScaledBlockRunner(
    val verticalAlignment: Any?,
    val horizontalAlignment: Any?,
    val measurable: ScaleTarget,
    val state: ScaleState,
    val px: Float
) {
    suspend fun run() {
        // The trailing null is passed through unchanged; the block is then run through
        // ScopeRunner.
        val boxMeasurable = ScaledBlock(verticalAlignment, horizontalAlignment, measurable, state, px, null)
        ScopeRunner.runInScope(boxMeasurable)
    }
}
