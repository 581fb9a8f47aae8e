package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import kotlinx.coroutines.coroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ScaledBlockRunner(
    val verticalAlignment: Any?,
    val horizontalAlignment: Any?,
    val measurable: ScaleTarget,
    val state: PullToRefreshState,
    val px: Float
) {
    suspend fun run() {
        // The trailing null is passed through unchanged; the block is then run through
        // coroutineScope.
        val boxMeasurable = ScaledBlock(verticalAlignment, horizontalAlignment, measurable, state, px, null)
        coroutineScope(boxMeasurable)
    }
}
