package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

public suspend fun emitAfterDelay(
    state: AbstractClickableNode,
    delay: Long,
    target: MutableInteractionSource,
) {
    if (state.delayPressInteraction()) {
        delay(TapIndicationDelay.millis)
    }
    val prev = PressInteraction.Press(Offset(delay))
    target.emit(prev)
    // pressInteraction is updated only after target has received the value.
    state.pressInteraction = prev
}

public suspend fun emitAwaited(
    task: Job,
    index: Long,
    emitter: MutableInteractionSource,
) {
    task.join()
    val state = PressInteraction.Press(Offset(index))
    emitter.emit(state)
    // The Press is emitted before the Release of it.
    emitter.emit(PressInteraction.Release(state))
}

public suspend fun ClassificationHolder.classifyText(
    text: CharSequence,
    request: Long,
    callback: TextClassifier,
) {
    this.classify(text, request, callback)
}

public suspend fun animateRange(
    duration: bg2,
    delay: Long,
    range: zf2,
    action: j62,
) {
    val midpoint = duration.g(delay)
    val job = p(action, duration, range, 15)
    animate(0f, midpoint, block = job)
}

public suspend fun emitPending(
    source: ky2,
    fallback: Long,
    other: oy2,
    ctx: jy2,
) {
    source.v?.invoke(Offset(fallback))
    other.a(ctx)
}

public suspend fun emitState(
    emitter: MutableInteractionSource?,
    state: MutableState<PressInteraction.Press?>,
    value: Long,
) {
    val pending = state.value
    // A pending value goes out through a Cancel before the new one; with a null emitter both are
    // dropped but state still changes.
    if (pending != null) {
        val parsed = PressInteraction.Cancel(pending)
        emitter?.emit(parsed)
        state.value = null
    }

    state.value = PressInteraction.Press(Offset(value)).also {
        emitter?.emit(it)
    }
}
