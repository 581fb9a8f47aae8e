package unnamed

import androidx.compose.animation.core.AnimationSpec

/** Compose's AnimationSpec of a Float under the name its callers use. */
typealias MotionSpec = AnimationSpec<Float>
