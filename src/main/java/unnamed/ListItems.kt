// material3's ListItem and ListItemDefaults.colors under the names the screens call them by.
@file:JvmName("ListItems")

package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3's ListItem with its default elevations. */
@Composable
fun listItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: ListItemColors = ListItemDefaults.colors(),
) {
    ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors)
}

/** ListItemDefaults.colors with the container colour [containerColor] (a packed Color). */
@Composable
fun listItemColors(containerColor: Long): ListItemColors = ListItemDefaults.colors(containerColor = Color(containerColor.toULong()))
