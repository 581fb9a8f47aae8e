/*
 * Both boxes are shared state that each pass reads and writes: target can move while a pass runs,
 * and the animation box holds the last scrolled position. keepGoing can be set to true by the
 * per-frame check or by awaitContinue, and the loop runs another pass only when one of them does.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Scrolls towards [target]. A distance of at least [maxStep] is first reduced by one step of
 * [maxStep] and the rest animated linearly at [speed] (at most 100 ms); shorter distances, or
 * an immediate [config], are scrolled at once. Repeats while the target keeps changing.
 */
class AnimateScrollOffset(
    private val target: FloatBox,
    private val animation: ObjectBox<FloatAnimation>,
    private val config: ObjectBox<ScrollConfig>,
    private val maxStep: Float,
    private val scroller: ScrollAnimator,
    private val speed: Float,
    private val scrollLogic: ScrollLogic,
) {

    suspend fun invoke(scope: ScrollingScope) {
        val keepGoing = BooleanBox()
        keepGoing.value = true
        while (keepGoing.value) {
            keepGoing.value = false
            // The gap between the target and the last animated value. For example, a target of 300
            // with a value of 100 gives a delta of 200.
            val delta = target.value - (animation.value.valueState.value as Number).toFloat()
            // A gap exactly equal to maxStep still takes the animated branch, because the test is
            // the negation of abs < maxStep.
            if (!config.value.immediate && !(abs(delta) < maxStep)) {
                val step = sign(delta) * maxStep
                scroller.scrollBy(scope, step)
                val current = animation.value
                // Advances the stored value by the jump, so the tween starts where the jump landed
                // instead of covering that distance again.
                animation.value = current.withValue((current.valueState.value as Number).toFloat() + step)
                // With maxStep 50, delta 200 and speed 2, the remaining 150 takes 75 ms. With
                // speed 1 it would take 150 ms, which is capped to 100.
                val duration = (abs(target.value - (animation.value.valueState.value as Number).toFloat()) / speed)
                    .roundToInt()
                    .coerceAtMost(100)
                val state = animation.value
                val targetValue = target.value
                // Shares keepGoing so a frame can ask for another pass while the animation runs.
                val onFrame = ContinueCheck(scroller, config, target, scrollLogic, keepGoing, 4)
                val previous = FloatBox()
                previous.value = (state.valueState.value as Number).toFloat()
                state.animateTowards(
                    targetValue,
                    tween(durationMillis = duration, easing = LinearEasing),
                    true,
                    AnimationFrameStep(previous, scroller, scope, onFrame, 7)
                )
                // Waits only when no frame has already asked for a new pass, using what is left of
                // a 50 ms window after the animation.
                if (!keepGoing.value) {
                    keepGoing.value = scroller.awaitContinue(config, target, scrollLogic, animation, 50L - duration)
                }
                continue
            }
            // A small gap or an immediate config jumps the whole delta, then waits 50 ms to see
            // whether the target changed.
            scroller.scrollBy(scope, delta)
            keepGoing.value = scroller.awaitContinue(config, target, scrollLogic, animation, 50L)
        }
    }
}
