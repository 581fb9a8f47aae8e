package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** Compose node helpers: the measurement invalidation of a text node, the samples of a drag. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Marks the node for measurement; the real body belongs to Compose's node tree, which a TextController is not part of. */
    public static void invalidateLayout(TextController node) {
        throw new UnsupportedOperationException("invalidateMeasurement: Compose's node tree is not reachable from a TextController");
    }

    /** Adds a drag change's position to the velocity tracker; the real body belongs to Compose's drag gesture node. */
    public static void addPosition(Tracker tracker, PointerChange change, Orientation orientation, PointerTag pointer, SampleBuffer samples, long delta) {
        throw new UnsupportedOperationException("addPointerInputChange: Compose's drag gesture node is not reachable from a VelocityTracker");
    }

    /** The position of a drag change along the orientation; the real body belongs to Compose's drag gesture node. */
    public static long positionOf(PointerChange change, Orientation orientation, PointerTag pointer) {
        throw new UnsupportedOperationException("the position of an indirect pointer change: Compose's drag gesture node is not reachable from a VelocityTracker");
    }
}
