package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

/** FocusNode's search on exit (kind 1): the first node with the pointer in its bounds, which ends the search. */
public final class FocusVisitor implements Function1 {
    public final ObjectRef child;
    public final int kind;

    public FocusVisitor(ObjectRef child, int kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((FocusNode) node).pendingRefresh) {
            child.value = node;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
