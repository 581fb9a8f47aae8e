package unnamed;

/** Compose's invalidateDraw for a text node. */
public final class Followers {
    private Followers() {
    }

    /** Marks the node for redraw; the real body belongs to Compose's node tree, which a TextController is not part of. */
    public static void notifyChanged(TextController node) {
        throw new UnsupportedOperationException("invalidateDraw: Compose's node tree is not reachable from a TextController");
    }
}
