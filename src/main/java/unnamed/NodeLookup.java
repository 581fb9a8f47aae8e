package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's requireLayoutNode for a node, as a magnifier reads it (its density). */
public final class NodeLookup {
    private NodeLookup() {
    }

    /** The real body belongs to Compose's node tree, whose layout node is internal. */
    public static Node requireLayoutNode(Modifier.Node node) {
        throw new UnsupportedOperationException("requireLayoutNode: Compose's layout node is internal");
    }

    /** A layout node, as a magnifier reads it. */
    public static final class Node {
        public ScreenDensity density;
    }
}
