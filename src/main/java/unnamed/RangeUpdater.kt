/*
 * Handles a pinch-and-pan gesture on a chart, reporting each new visible range through sink. After
 * the first down it reads every pointer event in the Initial pass. Only while two or more pointers
 * are pressed does it rescale the current range around the gesture centroid, shift it by the
 * centroid's horizontal movement and consume the changes. Single-pointer events therefore pass
 * through untouched. startSource and endSource are read again on every frame, so each step builds
 * on the latest range.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class RangeUpdater(
    val startSource: () -> ChartGeometry,
    val endSource: () -> ValueRange,
    val config: ChartData,
    val sink: (ValueRange) -> Unit
) {
    suspend operator fun AwaitPointerEventScope.invoke(
    ) {
        awaitFirstDown(false, PointerEventPass.Initial)
        var frames = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val changes = frames.changes
            val count = changes.count { it.pressed }
            if (count >= 2) {
                val startRange = startSource()
                val spanEnd = startRange.right
                val spanStart = startRange.left
                val spanDelta = spanEnd - spanStart
                val posStart = frames.calculateCentroid(true).x
                // This is the centroid's position as a fraction of the chart span. With span
                // 100..300 and centroid x 150, panRatio is 0.25.
                val panRatio = (posStart - spanStart) / spanDelta
                var newRange = endSource()
                val targetDomain = config.b
                val currentSize = frames.calculateCentroidSize(true)
                val previousSize = frames.calculateCentroidSize(false)
                // Previous spread 50 and current spread 100 give 2, a zoom in. A zero spread gives
                // 1, so the range is not rescaled.
                val finalRatio = (if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize).toDouble()
                val anchor = panRatio.toDouble()
                var delta = 0.0
                // Zoom around the gesture anchor while staying inside the allowed bounds
                if (finalRatio > 0.0 && Math.abs(finalRatio) <= Double.MAX_VALUE) {
                    val allowed = RangeUtils.toDoubleRange(targetDomain)
                    // The lower bound for the new length is 14 or allowed.a(), whichever is
                    // smaller.
                    val minLength = Math.min(14.0, allowed.a())
                    val length = (newRange.a() / finalRatio).coerceIn(minLength, allowed.a())
                    val fraction = if (Math.abs(anchor) <= Double.MAX_VALUE) {
                        // An anchor outside 0..1, such as 1.3, is clamped to 1.0, so the anchor
                        // point stays inside the range.
                        anchor.coerceIn(0.0, 1.0)
                    } else {
                        0.5
                    }
                    val rangeStart = newRange.a
                    // The new start keeps the anchored fraction of the range at the same value,
                    // then is clamped so the range fits inside the allowed bounds.
                    val start = (newRange.a() * fraction + rangeStart - fraction * length)
                        .coerceIn(allowed.a, Math.max(allowed.a, allowed.b - length))
                    newRange = ValueRange(start, Math.min(allowed.b, length + start))
                }
                val shiftDomain = config.b
                val position = frames.calculateCentroid(true)
                // An unspecified position (Offset.Unspecified, packed 9205357640488583168L) means no pan
                val posDelta = if (position == Offset.Unspecified) {
                    Offset.Zero
                } else {
                    position - frames.calculateCentroid(false)
                }
                val panX = posDelta.x
                if (spanDelta > 0f) {
                    // The centroid's horizontal move is turned into a fraction of the span, with
                    // its sign flipped. A 20 px move over a 200 px span gives a factor of -0.1
                    // times newRange.a().
                    delta = newRange.a() * (-panX.toDouble() / spanDelta)
                }
                sink(RangeUtils.shiftRange(newRange, shiftDomain, delta))
                for (item in changes) {
                    item.consume()
                }
            }
            // The gesture ends when no pointer is still pressed.
            if (changes.none { it.pressed }) {
                break
            }
            frames = awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
