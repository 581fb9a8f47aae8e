// material3's indeterminate CircularProgressIndicator under the name the screens call it by.
@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** material3's indeterminate CircularProgressIndicator; [gapSize] (for the determinate one) is not used. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("circular")
@Composable
fun circular(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) {
    // With no progress value passed, material3 picks its indeterminate overload, so the ring
    // animates on its own and never shows a fraction; modifier, colour, stroke width, track colour
    // and stroke cap pass through unchanged, and their defaults come from
    // ProgressIndicatorDefaults, so a screen calling circular() with no arguments gets the same
    // look as material3's own spinner.
    CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth, trackColor = trackColor, strokeCap = strokeCap)
}
