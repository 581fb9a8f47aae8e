package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State

/** A float animation state (Compose's AnimationState): its value state, a copy at another value and an animation towards a target. */
abstract class FloatAnimation {
    abstract val valueState: State<Any?>

    abstract fun withValue(value: Float): FloatAnimation

    abstract suspend fun animateTowards(targetValue: Float, animationSpec: AnimationSpec<Float>, sequentialAnimation: Boolean, block: AnimationFrameStep)
}
