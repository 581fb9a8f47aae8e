package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimedNotifyWork(private val scope: CoroutineScope,
                      private val source: StateSource,
                      private val target: StateTarget) {

    suspend operator fun invoke(state: y12, delay: hp1): Any? {
        val timestamp = delay.a
        // Both launches are not awaited, so invoke returns before either block finishes.
        scope.launch(block = PressStartBlock(source, timestamp, target, null, 5))
        val result = state.f()
        scope.launch(block = FlagBlock(source, result, target, null))
        return Unit
    }
}
