package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

/** Compose's ScrollableState under the name its callers use. */
public interface TargetState extends ScrollableState {
}
