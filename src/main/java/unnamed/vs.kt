// The composable that ProgressContent, its restart lambda, calls again; unidentified, so it shows nothing here.
@file:JvmName("vs")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun c(modifier: Modifier, startOffset: Long, content: @Composable () -> Unit, endOffset: Long, spacing: Long, fraction: Float, style: PaddingValues) {
}
