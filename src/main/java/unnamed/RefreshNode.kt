package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

/**
 * material3's PullToRefreshModifierNode (private to its file) as SliderUpdater's launched blocks read it:
 * isRefreshing, the state whose offset is its Animatable, the distance pulled, the threshold in px, and
 * animateToThreshold / animateToHidden.
 */
abstract class RefreshNode {
    abstract val refreshing: Boolean
    abstract val state: PullState
    abstract val offsetState: MutableFloatState

    abstract fun threshold(): Float

    abstract suspend fun expand()

    abstract suspend fun collapse()

    abstract class PullState {
        abstract val offset: Offset
    }

    /** The state's Animatable: running is its isRunning state, jumpTo its snapTo. */
    abstract class Offset {
        abstract val running: State<Boolean>

        abstract suspend fun jumpTo(value: Float)
    }
}
