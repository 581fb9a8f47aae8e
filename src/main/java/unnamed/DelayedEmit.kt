package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import kotlinx.coroutines.Job

public suspend fun emitAfterDelay(
    state: c0,
    delay: Long,
    target: pi1,
) {
    if (state.S0()) {
        bh2.w(ot.a)
    }
    val prev = a22(delay)
    target.a(prev)
    // G is updated only after target has received the value.
    state.G = prev
}

public suspend fun emitAwaited(
    task: Job,
    index: Long,
    emitter: pi1,
) {
    task.join()
    val state = a22(index)
    emitter.a(state)
    // The a22 value is emitted before b22 of it.
    emitter.a(b22(state))
}

public suspend fun sy1.classifyText(
    text: CharSequence,
    request: Long,
    callback: TextClassifier,
) {
    this.a(text, request, callback)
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
    source.v?.invoke(hp1(fallback))
    other.a(ctx)
}

public suspend fun emitState(
    emitter: pi1?,
    state: qj1,
    value: Long,
) {
    val pending = state.value
    // A pending value goes out through z12 before the new one; with a null emitter both are
    // dropped but state still changes.
    if (pending != null) {
        val parsed = z12(pending)
        emitter?.a(parsed)
        state.value = null
    }

    state.value = a22(value).also {
        emitter?.a(it)
    }
}
