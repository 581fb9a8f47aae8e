@file:JvmName("xp0")

package unnamed

import androidx.compose.runtime.Composable

/**
 * The unidentified material3 composable that ContentInvoker restarts (its four longs packed Colors).
 * Only its restart lambda is here, not its body.
 */
@Composable
fun h(state: zg1, content: (Any?, Any?) -> Any?, scope: (Any?, Any?) -> Any?, layout: lm2, left: Long, top: Long, right: Long, bottom: Long, style: ww) {
}
