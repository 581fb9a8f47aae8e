// The suspend block ScaledBlockRunner runs in a coroutine scope (its trailing null is the completion); unidentified, so it does nothing here.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ScaledBlock(
    val verticalAlignment: Any?,
    val horizontalAlignment: Any?,
    val measurable: ScaleTarget,
    val state: PullToRefreshState,
    val px: Float,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
