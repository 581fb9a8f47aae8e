package unnamed

import androidx.compose.ui.geometry.Offset

/** An unidentified holder of an optional callback v on an Offset. */
abstract class ky2 {
    var v: ((Offset) -> Unit)? = null
}
