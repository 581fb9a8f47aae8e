package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

/** FocusNode's descendant search: keeps the last node with the pointer in its bounds, and goes on. */
public final class FindChildFocusNodeVisitor implements Function1 {
    public final ObjectRef child;

    public FindChildFocusNodeVisitor(ObjectRef child) {
        this.child = child;
    }

    @Override
    public Object invoke(Object node) {
        if (((FocusNode) node).pendingRefresh) {
            child.value = node;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
