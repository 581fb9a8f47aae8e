/*
 * Tests the chart's range and point rules: tick steps, pan clamping, two-finger zoom, tap
 * hit-testing, and the flags chartDataOf sets on points. The zoom test runs RangeUpdater's gesture
 * as a coroutine over a scripted queue of pointer events, reading the geometry and range through
 * lambdas and writing the new range back through a callback. The other tests call RangeUtils,
 * ChartHitTest and chartDataOf directly on small fixed inputs.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import java.time.Instant
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ChartRulesTest {
    /** A plot from 0 to 100 px, its points at [pointXs]. */
    private fun geometry(vararg pointXs: Float) =
        ChartGeometry(0f, 0f, 100f, 100f, 100f, arrayListOf<Any>(), arrayListOf<Any>(), arrayListOf<Any>(), ArrayList(pointXs.toList()), arrayListOf<Any>(), arrayListOf<Any>(), arrayListOf<Any>())

    /**
     * The highlight list is lazy and empty, so only tests that build data through chartDataOf read
     * highlights.
     */
    private fun data(limits: RangeLimits, vararg points: ChartPoint) = ChartData(limits, ArrayList(points.toList()), arrayListOf<Any>(), arrayListOf<Any>(), lazy { emptyList<Boolean>() })

    @Test
    fun valueTicksStepByOneTwoOrFiveTimesAPowerOfTen() {
        // The expected steps are 0.37 → 0.5, 1.67 → 2, 7 → 10 and 0.015 → 0.02. 1.0000000001 stays
        // at 1.0, so a tiny rounding excess does not push the step to 2.
        assertEquals(listOf(0.5, 2.0, 10.0, 1.0, 0.02), listOf(0.37, 1.67, 7.0, 1.0000000001, 0.015).map { RangeUtils.niceStep(it) })
    }

    @Test
    fun aPanStaysWithinTheLimits() {
        val limits = RangeLimits(0.0, 100.0)
        // A shift of 200 would carry the width-10 range far past 100. It stops against the upper
        // limit and keeps its width. A shift of −50 stops it against 0 the same way.
        assertEquals(listOf(90.0, 100.0), RangeUtils.shiftRange(ValueRange(10.0, 20.0), limits, 200.0).let { listOf(it.a, it.b) })
        assertEquals(listOf(0.0, 10.0), RangeUtils.shiftRange(ValueRange(10.0, 20.0), limits, -50.0).let { listOf(it.a, it.b) })
    }

    /** Two fingers from [from] to [to] (x positions) on a plot from 0 to 100 px over days 0 to 100 of limits 0 to 100. */
    private fun zoom(from: Pair<Float, Float>, to: Pair<Float, Float>): ValueRange {
        fun change(id: Long, x: Float, pressed: Boolean, previousX: Float, previouslyPressed: Boolean) =
            PointerInputChange(PointerId(id), 0L, Offset(x, 0f), pressed, 0L, Offset(previousX, 0f), previouslyPressed, false)
        // The events are: first finger down, second finger down, both fingers moved, both fingers
        // up.
        val events = ArrayDeque(
            listOf(
                PointerEvent(listOf(change(0, from.first, true, from.first, false))),
                PointerEvent(listOf(change(0, from.first, true, from.first, true), change(1, from.second, true, from.second, false))),
                PointerEvent(listOf(change(0, to.first, true, from.first, true), change(1, to.second, true, from.second, true))),
                PointerEvent(listOf(change(0, to.first, false, to.first, true), change(1, to.second, false, to.second, true))),
            )
        )
        val scope = object : AwaitPointerEventScope {
            override val size = IntSize(100, 100)
            override val currentEvent get() = events.first()
            // This throws, so the test fails if the gesture reads the view configuration.
            override val viewConfiguration: ViewConfiguration get() = throw UnsupportedOperationException()
            override val density = 1f
            override val fontScale = 1f
            // Each await hands out the next queued event. currentEvent shows that event before it
            // is taken.
            override suspend fun awaitPointerEvent(pass: PointerEventPass) = events.removeFirst()
        }
        val geometry = geometry()
        val data = data(RangeLimits(0.0, 100.0))
        var range = ValueRange(0.0, 100.0)
        val updater = RangeUpdater({ geometry }, { range }, data) { range = it }
        val gesture: suspend AwaitPointerEventScope.() -> Unit = { with(updater) { invoke() } }
        // awaitPointerEvent never suspends, so the whole gesture finishes inside startCoroutine
        // before range is returned. Awaiting a fifth event would throw from removeFirst, and
        // getOrThrow would raise it.
        gesture.startCoroutine(scope, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        return range
    }

    @Test
    fun twoFingersZoomAroundThemDownToFourteenDaysAndOutToTheLimits() {
        // Spread from 40..60 to 30..70: the range halves around day 50.
        assertEquals(listOf(25.0, 75.0), zoom(40f to 60f, 30f to 70f).let { listOf(it.a, it.b) })
        // Spread twenty times: no fewer than 14 days.
        assertEquals(14.0, zoom(49f to 51f, 30f to 70f).a(), 1e-9)
        // Pinched together: no more than the limits.
        assertEquals(listOf(0.0, 100.0), zoom(30f to 70f, 49f to 51f).let { listOf(it.a, it.b) })
    }

    @Test
    fun aTapPicksTheNearestVisiblePoint() {
        // The points are at days 10, 20 and 30, drawn at x = 10, 50 and 90.
        val data = data(RangeLimits(0.0, 40.0), ChartPoint(10.0, 1.0, false, false), ChartPoint(20.0, 2.0, false, true), ChartPoint(30.0, 3.0, false, true))
        val geometry = geometry(10f, 50f, 90f)
        val nearest = { visible: ValueRange, x: Float -> ChartHitTest.nearestIndex({ geometry }, { visible }, data, x) }
        // x = 60 is nearest to 50, so the index is 1.
        assertEquals(1, nearest(ValueRange(0.0, 40.0), 60f))
        // Only the points within the range shown count.
        assertEquals(2, nearest(ValueRange(25.0, 40.0), 20f))
        assertNull(nearest(ValueRange(35.0, 40.0), 20f))
    }

    @Test
    fun aLonePointAndThoseBeyondTheLimitAreDotted() {
        fun point(day: Int, number: Double?, text: String) =
            AlertRecord(Instant.parse("2024-01-%02dT10:00:00Z".format(day)), "S$day", number, "1340", text)
        fun series(vararg points: AlertRecord) =
            DayOverride("Nitrates", "1340", "mg/L", "<=50 mg/L", null, QualityParser.parse("<=50 mg/L"), null, points.toList())
        val start = LocalDate.of(2023, 1, 1)
        val end = LocalDate.of(2024, 12, 31)
        // For a single point, the bounds asserted are the requested start and end days. The one
        // point is highlighted, and the limit of 50 is drawn.
        val one = chartDataOf(series(point(5, 12.0, "12")), start, end)
        assertEquals(listOf(true), one.highlighted.value)
        assertEquals(listOf(start.toEpochDay().toDouble(), end.toEpochDay().toDouble()), listOf(one.b.a, one.b.b))
        // The limit shows against a lone value.
        assertEquals(listOf(50.0 to MarkPosition.DRAWN), one.secondary.map { (it as ThresholdMark).value to it.visibility })
        // An unreadable result is missing and breaks the line: the next point starts it anew. Dotted:
        // the first point, which no line reaches now, and the one beyond the limit.
        val four = chartDataOf(series(point(1, 40.0, "40"), point(2, null, "<SEUIL"), point(3, 52.0, "52"), point(4, 45.0, "45")), start, end)
        // The values are 40, missing, 52 and 45 against a limit of 50. 40 and 52 are highlighted.
        // 52 starts a new line after the gap, so it is not connected. 45 joins it and is
        // connected.
        assertEquals(listOf(true, false, true, false), four.highlighted.value)
        assertEquals(listOf(false, true, false, false), four.primary.map { (it as ChartPoint).missing })
        assertEquals(listOf(false, true, false, true), four.primary.map { (it as ChartPoint).connected })
    }
}
