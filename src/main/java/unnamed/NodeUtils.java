package unnamed;

/** Compose node helpers: the layout coordinates of a drag node, a focus target's layout node, a scope's cancel. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** requireLayoutCoordinates; the real body belongs to Compose's node tree, which a DragNode is not part of. */
    public static Coordinates ownerOf(DragNode node) {
        throw new UnsupportedOperationException("requireLayoutCoordinates: Compose's node tree is not reachable from a DragNode");
    }

    /** The layout node of a focus target (ActionContinuation kind 5). */
    public static LayoutNodeBase getLayoutNode(NodeRef ref) {
        return ref.layoutNode;
    }

    /** Cancels scope (Room's close, ActionContinuation kind 15). */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** Layout coordinates, as a drag reads them: a local position in the root's coordinates. */
    public interface Coordinates {
        long scaled(long position);
    }
}
