package unnamed

import androidx.compose.ui.text.TextRange

/** Compose's TextRange under the name its callers use. */
typealias SelectionRange = TextRange

/** Compose's TextRange(start, end). */
fun selectionRange(start: Int, end: Int): SelectionRange = TextRange(start, end)
