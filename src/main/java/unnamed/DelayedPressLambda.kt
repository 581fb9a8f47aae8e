package unnamed

import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A clickable's delayed press: after the tap timeout, emits a press at [position] and keeps it as the element's pending press. */
class DelayedPressLambda(
    private val element: ClickableElement,
    private val position: Long,
    private val interactions: InteractionSink,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(ViewConfiguration.getTapTimeout().toLong())
        val press = PressEvent(position)
        interactions.emit(press)
        element.pendingPress = press
    }
}
