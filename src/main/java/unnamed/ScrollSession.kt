package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Compose's ScrollScope under the name its callers use. */
interface ScrollSession : ScrollScope
