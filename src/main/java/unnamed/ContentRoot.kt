@file:JvmName("ContentRoot")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** The unidentified composable that ActionDispatcher's kind 2 restarts. Only its restart lambda is here, not its body. */
@Composable
fun render(enabled: Boolean, content: ComposableLambda) {
}
