package unnamed;

import androidx.compose.ui.focus.FocusProperties;

/** Compose's FocusTargetNode as FocusOwnerProvider uses it (the real one's members are mangled or differ). */
public abstract class FocusTarget extends AttachableNode {
    public abstract FocusStatus getFocusState();

    public abstract boolean requestFocus(FocusProperties properties);

    /** The node's owner, the view that hosts it. */
    public abstract Object requireOwner();

    public abstract FocusProperties fetchFocusProperties();
}
