@file:JvmName("Layouts")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** foundation's Box(modifier) { content() }, content a function of the composer and its changed flags (BranchingLambda kind 1). */
@Composable
fun box(modifier: Modifier, content: SuspendFunction2) {
    Box(modifier) {
        content.invoke(currentComposer, 0)
    }
}

/** LayoutModifiers.paddingSymmetricDefault under the name ItemComposable calls. */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    paddingSymmetricDefault(modifier, horizontal, vertical, mask)

/** LayoutModifiers.divider (material3's HorizontalDivider) under the name ItemComposable calls. */
@JvmName("divider")
@Composable
fun layoutsDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    divider(modifier, thickness, color)
