package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendWithRetryCoroutine(
    private val pressScope: PressScope,
    private val position: Long,
    private val interactions: InteractionSink,
    private val element: ClickableElement,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The delayed press runs alongside the wait for release. Whether it is still active
        // decides which events remain to be sent.
        val delayedPress = scope.launch(block = DelayedPressLambda(element, position, interactions, null, 0))
        val released = pressScope.awaitRelease()
        if (!delayedPress.isActive) {
            // The delayed press already ran: finish it with a release or a cancel
            val press = element.pendingPress
            if (press != null) {
                val event: InteractionEvent = if (released) ReleaseEvent(press) else CancelEvent(press)
                interactions.emit(event)
            }
            // pendingPress is cleared on every exit path.
            element.pendingPress = null
            return
        }
        // Cancelling and joining ensures the delayed press can no longer emit once the events
        // below go out.
        delayedPress.cancel(null)
        delayedPress.join()
        if (!released) {
            element.pendingPress = null
            return
        }
        // Released before the delayed press ran: emit the press and its release together
        val press = PressEvent(position)
        val release = ReleaseEvent(press)
        interactions.emit(press)
        interactions.emit(release)
        element.pendingPress = null
    }
}
