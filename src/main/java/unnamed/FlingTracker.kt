package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** The padding an overscroll glow draws in (Compose's drawPadding, a PaddingValues), as the glow effect takes it below API 31. */
interface FlingTracker : PaddingValues
