@file:JvmName("Layouts")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** foundation's Box(modifier) { content() }, content a function of the composer and its changed flags (BranchingLambda kind 1). */
@Composable
fun box(modifier: Modifier, content: SuspendFunction2) {
    Box(modifier) {
        content.invoke(currentComposer, 0)
    }
}
