// Compose foundation's spaced arrangement (Arrangement.spacedBy's SpacedAligned, internal to foundation), under the name the screens build it by.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Places children [space] dp apart, as Arrangement.spacedBy does, then offsets the group by [alignment] (given the
 * space left and the layout direction) when one is set. With [rtlMirror], a right-to-left layout places them from the
 * end.
 */
class SpacedArrangement(
    val space: Float,
    val rtlMirror: Boolean,
    val alignment: ((Int, LayoutDirection) -> Int)?,
) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = space.dp.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        val order = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val size = sizes[index]
            outPositions[index] = min(occupied, totalSize - size)
            lastSpace = min(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        val align = alignment
        if (align != null && occupied < totalSize) {
            val groupPosition = align(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) {
                outPositions[index] += groupPosition
            }
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    override fun toString(): String = "Arrangement#spacedAligned($space.dp, $alignment)"
}
