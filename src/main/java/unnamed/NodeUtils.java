package unnamed;

/** Compose node helpers (R8-merged statics): the layout coordinates of a drag node. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** requireLayoutCoordinates; the real body belongs to Compose's node tree, which a DragNode is not part of. */
    public static Coordinates ownerOf(DragNode node) {
        throw new UnsupportedOperationException("requireLayoutCoordinates: Compose's node tree is not reachable from a DragNode");
    }

    /** Layout coordinates, as a drag reads them: a local position in the root's coordinates. */
    public interface Coordinates {
        long scaled(long position);
    }
}
