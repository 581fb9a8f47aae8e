package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Compose's BringIntoViewSpec under the name its callers use. */
public interface MotionBehavior extends BringIntoViewSpec {
}
