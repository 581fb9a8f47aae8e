// Compose's padding modifiers, PaddingValues and material3's HorizontalDivider under the names the screens call them by.
@file:JvmName("LayoutModifiers")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.padding(start, top, end, bottom), in dp. */
fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.padding(start, top, end, bottom) with Kotlin's default mask: each set bit (0 start … 3 bottom) leaves that side at 0 dp. */
fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp,
        if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp,
        if (mask and 8 != 0) 0.dp else bottom.dp,
    )

/** Modifier.padding(horizontal, vertical), in dp. */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(horizontal, vertical) with Kotlin's default mask: bit 0 leaves horizontal, bit 1 vertical at 0 dp. */
fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

/** PaddingValues(all) with Kotlin's default mask: bit 0 leaves it at 0 dp. */
fun paddingValuesDefault(all: Float, mask: Int): PaddingValues = PaddingValues(if (mask and 1 != 0) 0.dp else all.dp)

/** material3's HorizontalDivider. */
@JvmName("divider")
@Composable
fun divider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    HorizontalDivider(modifier, thickness, color)
}
