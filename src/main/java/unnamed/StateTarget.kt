package unnamed

import androidx.compose.runtime.MutableState

/** Compose's MutableState of the press in progress, under the name its callers use. */
interface StateTarget : MutableState<Any?>
