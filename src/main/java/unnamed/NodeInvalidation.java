package unnamed;

/** Compose's invalidateSemantics for a text node. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    /** Marks the node's semantics for update; the real body belongs to Compose's node tree, which a TextController is not part of. */
    public static void invalidate(TextController node) {
        throw new UnsupportedOperationException("invalidateSemantics: Compose's node tree is not reachable from a TextController");
    }
}
