// DrawScope, Color and PlacementScope calls of the lambda groups (DispatchTask), under JVM names Java can call: the real ones are mangled for their inline-class parameters.
@file:JvmName("ComposeCalls")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** DrawScope.drawPath(path, brush) with the default alpha, style, colour filter and blend mode. */
fun drawPath(scope: DrawScope, path: Path, brush: Brush) {
    scope.drawPath(path, brush)
}

/** DrawScope.drawRect(brush) over the whole draw area, with the other parameters at their defaults. */
fun drawRect(scope: DrawScope, brush: Brush) {
    scope.drawRect(brush)
}

/** The packed value of a boxed [Color]. */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

/** SolidColor of the packed colour [color]. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** PlacementScope.place(placeable, IntOffset) with the packed offset [offset] and no z-index. */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
}
