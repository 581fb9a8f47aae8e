/*
 * Runs one of three refresh-indicator updates, chosen by kind. Kind 0 snaps the offset to 1 or 0
 * by the refreshing flag, and any other kind above 1 expands or collapses.
 */
package unnamed

class SliderUpdater(
    val owner: RefreshNode,
    val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val progress = if (owner.refreshing) 1f else 0f
                owner.state.offset.jumpTo(progress)
            }
            1 -> {
                val checked = owner.state.offset.running.value as Boolean
                if (!checked) {
                    // Only when no animation is running: a drag offset of 60 with threshold 120
                    // jumps to 0.5.
                    owner.state.offset.jumpTo(owner.offsetState.floatValue / owner.threshold())
                }
            }
            else -> {
                if (owner.refreshing) {
                    owner.expand()
                } else {
                    owner.collapse()
                }
            }
        }
    }
}
