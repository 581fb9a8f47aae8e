package unnamed;

/** Compose node helpers (R8-merged statics): the measurement invalidation of a text node. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Marks the node for measurement; the real body belongs to Compose's node tree, which a TextController is not part of. */
    public static void invalidateLayout(TextController node) {
        throw new UnsupportedOperationException("invalidateMeasurement: Compose's node tree is not reachable from a TextController");
    }
}
