// The composable that BoxDrawAction, its restart lambda, calls again; unidentified, so it draws nothing here.
@file:JvmName("BoxDrawer")

package unnamed

import androidx.compose.runtime.Composable

@Composable
fun draw(drawNode: DrawNode, size: Float, horizontal: BoxAlignment, vertical: BoxAlignment) {
}
