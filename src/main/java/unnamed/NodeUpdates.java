package unnamed;

/** The shape update of a background node. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Drops the outline cached for the old shape; the real body belongs to Compose's background node, which FillNode stands in for. */
    public static void refreshShape(FillNode node) {
        throw new UnsupportedOperationException("BackgroundNode's shape update: Compose's own node is not reachable from FillNode");
    }
}
