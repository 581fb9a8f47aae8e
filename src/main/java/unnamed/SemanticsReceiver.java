package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose's SemanticsPropertyReceiver under the name its callers use. */
public interface SemanticsReceiver extends SemanticsPropertyReceiver {
}
