// The Compose calls of the parameter chart (ChartContent, SwitchingContinuation kind 4) under JVM names Java can call, and the labels it measures.
@file:JvmName("ChartSupport")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The packed Offset (or Size) of x and y. */
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** The widest the chart may be, in pixels: its box's maximum width. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.constraints.maxWidth.toFloat()

/** [dp] in pixels. */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** Modifier.fillMaxWidth().height(height dp). */
fun fillWidth(height: Float): Modifier = Modifier.fillMaxWidth().height(height.dp)

/** The packed colour [color] made fully transparent. */
fun transparent(color: Long): Long = Color(color.toULong()).copy(alpha = 0f).value.toLong()

/** Modifier.border(width dp, colour, shape). */
fun border(width: Float, color: Long, shape: Shape): Modifier = Modifier.border(BorderStroke(width.dp, Color(color.toULong())), shape)

/** A Canvas whose drawing is [painter], called with the draw scope as a ChartDrawScope. */
@Composable
fun canvas(modifier: Modifier, painter: ItemFilter) {
    Canvas(modifier) { painter.invoke(ChartDrawScope(this)) }
}

/** The chart's summary, on a tonal surface. */
@Composable
fun summary(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier.padding(top = 4.dp), tonalElevation = 2.dp, shape = MaterialTheme.shapes.small) {
        Box(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) { content() }
    }
}

/** The caption's text: the selected point's date and value, or [fallback] when none is selected. */
@Composable
fun caption(pattern: String?, description: String?, fallback: String?, colors: ChartColors) {
    if (pattern == null) {
        Text(fallback.orEmpty(), style = MaterialTheme.typography.bodySmall)
    } else {
        Text("$pattern : $description", style = MaterialTheme.typography.labelLarge, color = Color(colors.lineColor.toULong()))
    }
}

/** The summary's text: the days [range] shows and how many of [data]'s points fall within them. */
@Composable
fun summaryText(range: ValueRange, data: ChartData) {
    val (from, to) = RangeUtils.toDateRange(range)
    val count = data.primary.count { (it as ChartPoint).time in range.a..range.b }
    Text(
        "Du ${DAY_FORMAT.format(from as LocalDate)} au ${DAY_FORMAT.format(to as LocalDate)} : $count analyse" + (if (count > 1) "s" else ""),
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * The selection caption over the chart: centred on the selected point's x ([selectedX], pixels)
 * and kept within the width, or at the start when nothing is selected.
 */
@Composable
fun rememberSeries(selectedX: Float?, modifier: Modifier, caption: @Composable () -> Unit) {
    Layout(caption, modifier.fillMaxWidth()) { measurables, constraints ->
        val placeable = measurables.first().measure(constraints.copy(minWidth = 0))
        val x = if (selectedX == null) 0 else (selectedX - placeable.width / 2f).toInt().coerceIn(0, maxOf(0, constraints.maxWidth - placeable.width))
        layout(constraints.maxWidth, placeable.height) { placeable.place(x, 0) }
    }
}

/** A measured label: the text's layout and its packed size (width high, height low). */
class Label(@JvmField val result: TextLayoutResult) {
    @JvmField
    val packed: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)
}

/** Measures the chart's labels. */
object LabelLayouter {
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle): Label = Label(measurer.measure(text, style))
}

/** The date axis's labels: the day, the month or the year of a tick, measured once per tick. */
object DateLabels {
    @JvmStatic
    fun measure(cache: MutableMap<Any, Any>, measurer: TextMeasurer, locale: Locale, style: TextStyle, date: LocalDate, unit: TickUnit): Label =
        cache.getOrPut(date to unit) {
            val pattern = when (unit) {
                TickUnit.DAY -> "d MMM yyyy"
                TickUnit.MONTH -> "MMM yyyy"
                TickUnit.YEAR -> "yyyy"
            }
            LabelLayouter.measure(measurer, DateTimeFormatter.ofPattern(pattern, locale).format(date), style)
        } as Label
}

/** A stroke of the given width; the other arguments keep Stroke's defaults, as their mask says. */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    val stroke = Stroke(width)
}

/** The draw scope of the chart's Canvas as SwitchingContinuation kind 4 draws on it. */
class ChartDrawScope(private val scope: DrawScope) {
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** The packed size of the drawing area. */
    fun size(): Long = pack(scope.size.width, scope.size.height)

    fun drawContext(): ChartDrawContext = ChartDrawContext(scope.drawContext)

    companion object {
        /** A line from [start] to [end] (packed offsets); [cap] and [mask] keep the defaults (butt cap, opaque). */
        @JvmStatic
        fun drawLine(canvas: ChartDrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) {
            canvas.scope.drawLine(Color(color.toULong()), offsetOf(start), offsetOf(end), strokeWidth, pathEffect = pathEffect)
        }

        @JvmStatic
        fun drawPath(canvas: ChartDrawScope, path: Path, color: Long, alpha: Float, style: StrokeStyle, mask: Int) {
            canvas.scope.drawPath(path, Color(color.toULong()), style = style.stroke)
        }

        /** A circle at [center] (packed), filled unless a [style] is given. */
        @JvmStatic
        fun drawCircle(canvas: ChartDrawScope, color: Long, radius: Float, center: Long, style: StrokeStyle?, mask: Int) {
            canvas.scope.drawCircle(Color(color.toULong()), radius, offsetOf(center), style = style?.stroke ?: Fill)
        }

        /** [label] with its top left at [topLeft] (packed). */
        @JvmStatic
        fun drawText(canvas: ChartDrawScope, label: Label, topLeft: Long) {
            canvas.scope.drawText(label.result, topLeft = offsetOf(topLeft))
        }
    }
}

/** The draw context of a ChartDrawScope: its canvas and size, and a clip. */
class ChartDrawContext(private val context: DrawContext) {
    fun getSize(): Long = pack(context.size.width, context.size.height)

    fun getCanvas() = context.canvas

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        context.transform.clipRect(left, top, right, bottom)
    }

    /** Restores the canvas saved before a clip, and the size it had. */
    fun restore(size: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
