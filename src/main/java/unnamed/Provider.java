package unnamed;

import androidx.compose.ui.node.TraversableNode;

public interface Provider extends TraversableNode {
    /**
     * Supplies a value on demand.
     */
    public Object provide();

    /** Compose's TraversableNode reads the key as traverseKey. */
    @Override
    default Object getTraverseKey() {
        return provide();
    }
}
