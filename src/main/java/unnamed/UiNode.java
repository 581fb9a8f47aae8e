package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under the name its callers use. */
public abstract class UiNode extends Modifier.Node {
}
