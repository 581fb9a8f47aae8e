/*
 * Handles a press: launches a start block with the packed offset, waits for the press to end, then
 * launches a flag block with whether it was released rather than cancelled, returning Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimedNotifyWork(private val scope: CoroutineScope,
                      private val source: StateSource,
                      private val target: StateTarget) {

    suspend operator fun invoke(state: PressGestureScope, delay: Offset): Any? {
        val timestamp = delay.packedValue
        scope.launch(block = PressStartBlock(source, timestamp, target, null, 5))
        val result = state.tryAwaitRelease()
        scope.launch(block = FlagBlock(source, result, target, null))
        return Unit
    }
}
