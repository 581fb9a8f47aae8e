// Compose's size modifiers under the names the screens use.
@file:JvmName("SizeModifiers")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.fillMaxSize(). */
@JvmField
val FILL: Modifier = Modifier.fillMaxSize()

/** Modifier.size(size dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
