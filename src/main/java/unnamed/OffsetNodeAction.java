package unnamed;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The lambdas of a magnifier node. Kind 0 (its observed reads) updates the magnifier, kind 1 (its
 * semantics) gives the source centre in the root, kind 2 (its derived anchor) the position of its
 * coordinates in the root, unspecified while it has none.
 */
public final class OffsetNodeAction implements Function0 {
    public final OffsetAnimationNode node;
    public final int kind;

    public OffsetNodeAction(OffsetAnimationNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.node.updateTarget();
                return Unit.INSTANCE;
            case 1:
                return new PackedOffset(this.node.currentOffset);
            default:
                NodeCoordinates coordinates = (NodeCoordinates) this.node.state.getValue();
                return new PackedOffset(coordinates != null ? LayoutCoordinatesKt.positionInRoot(coordinates) : 0x7FC000007FC00000L);
        }
    }
}
