@file:JvmName("Panels")

package unnamed

import androidx.compose.runtime.Composable

/**
 * The unidentified panel composable that ActionDispatcher's kind 1 restarts (under a name of its own:
 * CoroutineScopes is the app's). The first commit holds only the restart lambda, not its body.
 */
@Composable
fun renderPanel(panel: PanelState, enabled: Boolean) {
}
