/*
 * Reads the min and max sizes, and whether each dimension is fixed, from a Constraints packed in a
 * long, by wrapping it in Compose's Constraints value class.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints accessors on its packed value, under the name their callers use. */
object PackedConstraints {
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    /**
     * Fixed means the minimum equals the maximum in that dimension.
     */
    @JvmStatic fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth
    @JvmStatic fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight
}
