@file:JvmName("Panels")

package unnamed

import androidx.compose.runtime.Composable

/**
 * The unidentified panel composable that ActionDispatcher's kind 1 restarts (under a name of its own:
 * CoroutineScopes is the app's). Only its restart lambda is here, not its body.
 */
@Composable
fun renderPanel(panel: PanelState, enabled: Boolean) {
}
