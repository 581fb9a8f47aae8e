/*
 * Scrolls so that targetIndex comes into place with an animation. A far target outside the visible
 * items is first jumped close to. The remaining pixel distance is then clamped to the scroll
 * bounds, and the animation runs from 0 to that distance plus offset.
 */
package unnamed

import androidx.compose.animation.core.animate
import kotlin.math.abs
import kotlin.math.roundToInt

suspend fun ScrollController.scrollToIndex(
        session: ScrollSession,
        targetIndex: Int,
        offset: Float,
        spec: MotionSpec,
) {
    val local = Anchor(session, this)
    val overlap = requestIndex(targetIndex)
    tracker.sync(overlap)

    val forward = targetIndex > current
    val stride = layoutInfo().visibleItems.last().index - current + 1

    // A target outside the visible range and at least three items away is jumped to first.
    if (((forward && targetIndex > layoutInfo().visibleItems.last().index) ||
                    (!forward && targetIndex < current)) &&
                    abs(targetIndex - current) >= 3
    ) {
        val jumpIndex =
                if (forward) {
                    // With current 10 and last visible index 14, stride is 5, so target 30 jumps
                    // to max(10, 25) = 25 and target 2 jumps to min(10, 7) = 7.
                    maxOf(current, targetIndex - stride)
                } else {
                    minOf(current, stride + targetIndex)
                }
        jump(0f / step(), jumpIndex, true)
    }

    val delta = (targetIndex - offsetIndex()) * step()
    val extra = 0f
    val raw = (delta - offsetPx() * step() + extra).roundToInt()

    val computed = (position() + raw).coerceIn(minScroll, maxScroll)
    // offset is added after the clamp, so it is not held within minScroll and maxScroll.
    val totalDelta = (computed - position()) + offset

    val pivot = Pivot()
    val trigger = ScrollStep(24, pivot, local)
    animate(initialValue = 0f, targetValue = totalDelta, animationSpec = spec, block = trigger)
}
