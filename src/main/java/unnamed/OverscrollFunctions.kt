package unnamed

import android.widget.EdgeEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density

/** Two floats packed in a long, [x] high and [y] low (Compose's Offset, Size and Velocity packing). */
fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Compose's Size.center on a packed Size: the packed Offset of its middle. */
fun centerOf(size: Long): Long = packFloats(Float.fromBits((size shr 32).toInt()) / 2f, Float.fromBits(size.toInt()) / 2f)

/** Compose's Color.toArgb on a packed Color. */
fun colorToArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** Compose's absorbToRelaxIfNeeded: the velocity a stretched edge absorbs to relax; its spline fling lives in Compose. */
fun absorbToRelax(effect: EdgeEffect, velocity: Float, size: Float, density: Density): Float =
    throw UnsupportedOperationException("absorbToRelaxIfNeeded: Compose's fling spline is internal")
