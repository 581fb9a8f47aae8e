package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** Compose's ModifierNodeElement of a UiNode, under the name its callers use. */
public abstract class ModifierElement extends ModifierNodeElement<UiNode> {
}
