package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface Provider extends DelegatableNode {
    /**
     * Supplies a value on demand.
     */
    public Object provide();
}
