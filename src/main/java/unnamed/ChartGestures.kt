// The parameter chart's three pointer-input layers (ChartContent): two-finger zoom and pan, one-finger pan, taps.
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Two-finger zoom and pan of the range ([RangeUpdater]) from the chart's geometry, its range and
 * its data's limits; [sink] takes each new range. Only kind 0 is built.
 */
class TapGesture(
    private val geometry: ValueSupplier,
    private val range: ValueSupplier,
    private val data: ChartData,
    private val sink: (Any?) -> Any?,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val updater = RangeUpdater({ geometry.invoke() as ChartGeometry }, { range.invoke() as ValueRange }, data, { sink.invoke(it) })
        awaitEachGesture { with(updater) { invoke() } }
    }
}

/**
 * One-finger horizontal drag: pans the range by the distance dragged (the plot's width being the
 * range's length) within the data's limits. A drag clears the selection and shows on
 * [interactionSource] as a DragInteraction.
 */
class DragGesture(
    private val sink: (Any?) -> Any?,
    private val data: ChartData,
    private val geometry: ValueSupplier,
    private val range: ValueSupplier,
    private val interactionSource: MutableInteractionSource,
    private val select: (Any?) -> Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var start: DragInteraction.Start? = null
        val stop = {
            start?.let { interactionSource.tryEmit(DragInteraction.Stop(it)) }
            start = null
        }
        detectHorizontalDragGestures(
            onDragStart = {
                start = DragInteraction.Start().also { interactionSource.tryEmit(it) }
                select.invoke(null)
            },
            onDragEnd = stop,
            onDragCancel = stop,
        ) { change, dragAmount ->
            val chart = geometry.invoke() as ChartGeometry
            val visible = range.invoke() as ValueRange
            val width = chart.right - chart.left
            if (width > 0f) {
                sink.invoke(RangeUtils.shiftRange(visible, data.b, -dragAmount / width * visible.a()))
                change.consume()
            }
        }
    }
}

/**
 * Taps: a tap selects the visible point nearest to it (SwitchingContinuation kind 1); a double tap,
 * while the summary shows the range is narrowed, shows the whole series again (DispatchTask kind 8).
 */
class Click(
    private val data: ChartData,
    private val summaryShown: ValueSupplier,
    private val geometry: ValueSupplier,
    private val range: ValueSupplier,
    private val select: (Any?) -> Any?,
    private val sink: (Any?) -> Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val selectNearest = SwitchingContinuation(select, geometry, range, data, 1)
        val reset = DispatchTask(8, sink, data)
        detectTapGestures(
            onDoubleTap = { if (summaryShown.invoke() as Boolean) reset.invoke(null) },
            onTap = { selectNearest.invoke(PointOffset(it.packedValue)) },
        )
    }
}
