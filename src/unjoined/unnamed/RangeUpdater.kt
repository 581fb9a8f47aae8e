package unnamed

class RangeUpdater(
    val startSource: () -> AxisBounds,
    val endSource: () -> ValueRange,
    val config: ChartConfig,
    val sink: (ValueRange) -> Unit
) {
    /**
     * Waits for a first down on the Initial pass. Each frame with two or more pressed pointers
     * zooms and pans the range, and the loop returns once no pointer is pressed.
     */
    suspend operator fun invoke(
        scope: PointerScope
    ) {
        PointerInput.awaitDown(scope, false, EventPass.Initial)
        var frames = scope.awaitEvent(EventPass.Initial)
        while (true) {
            val changes = frames.changes
            val count = changes.count { it.pressed }
            if (count >= 2) {
                val startRange = startSource()
                val spanEnd = startRange.end
                val spanStart = startRange.start
                val spanDelta = spanEnd - spanStart
                // Reads the float in the upper 32 bits of the centroid; panRatio places it in the
                // start span, e.g. 150 within 100..300 gives 0.25.
                val posStart = Float.fromBits((GestureMath.centroid(frames, true) shr 32).toInt())
                val panRatio = (posStart - spanStart) / spanDelta
                var newRange = endSource()
                val targetDomain = config.limits
                val currentSize = GestureMath.centroidSize(frames, true)
                val previousSize = GestureMath.centroidSize(frames, false)
                // A zero size in either frame means no measurable pinch, so the scale stays 1.
                val finalRatio = (if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize).toDouble()
                val anchor = panRatio.toDouble()
                var delta = 0.0
                // Zoom around the gesture anchor while staying inside the allowed bounds
                if (finalRatio > 0.0 && Math.abs(finalRatio) <= Double.MAX_VALUE) {
                    val allowed = RangeMath.boundsFor(targetDomain)
                    val minLength = Math.min(14.0, allowed.length())
                    // Spreading fingers shrinks the range: length 100 at ratio 2 gives 50. The
                    // result is clamped between min(14, allowed length) and the allowed length.
                    val length = (newRange.length() / finalRatio).coerceIn(minLength, allowed.length())
                    val fraction = if (Math.abs(anchor) <= Double.MAX_VALUE) {
                        anchor.coerceIn(0.0, 1.0)
                    } else {
                        0.5
                    }
                    val rangeStart = newRange.start
                    // Keeps the anchored point fixed: start 0, length 100, fraction 0.25 and new
                    // length 50 give start 12.5. The start is then clamped so the range fits the
                    // allowed bounds.
                    val start = (newRange.length() * fraction + rangeStart - fraction * length)
                        .coerceIn(allowed.start, Math.max(allowed.start, allowed.end - length))
                    newRange = ValueRange(start, Math.min(allowed.end, length + start))
                }
                val shiftDomain = config.limits
                val position = GestureMath.centroid(frames, true)
                // 9205357640488583168L marks an unspecified position, which means no pan
                val posDelta = if (Offsets.same(position, 9205357640488583168L)) {
                    0L
                } else {
                    Offsets.minus(position, GestureMath.centroid(frames, false))
                }
                val panX = Float.fromBits((posDelta shr 32).toInt())
                // Converts pixel pan into range units; dragging right moves the range back, e.g.
                // length 50, panX 20, span 200 gives -5. A span of zero or less leaves no pan.
                if (spanDelta > 0f) {
                    delta = newRange.length() * (-panX.toDouble() / spanDelta)
                }
                sink(RangeMath.shiftRange(newRange, shiftDomain, delta))
                for (item in changes) {
                    item.consume()
                }
            }
            if (changes.none { it.pressed }) {
                break
            }
            frames = scope.awaitEvent(EventPass.Initial)
        }
    }
}
