/*
 * Holds one layout coordinator's measure and place state: beginMeasure records the constraints,
 * endMeasure keeps the MeasureResult and packs its size into measuredSize, and placeSelf stores
 * position, zIndex and layer block. Subclasses supply measuring, intrinsics and their modifier
 * node.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/**
 * Compose's NodeCoordinator as its layout modifier coordinator (LayoutModifierWrapper) extends it: the coordinator it
 * wraps, its lookahead delegate, owner and measure result. Drawing and the placement of its layer are the real
 * library's and fail here.
 */
public abstract class NodeWrapper extends LayoutState {
    public final LayoutNodeBase layoutNode;
    public NodeWrapper wrapped;
    public MeasureWrapper lookahead;
    public Object owner;
    public boolean placed;
    public long measurementConstraints;
    public MeasureResult measureResult;
    public float zIndex;
    public ItemFilter layerBlock;

    public NodeWrapper(LayoutNodeBase layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract void ensureIntrinsics();

    public abstract IntrinsicsInfo getIntrinsics();

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract ModifierNode getModifierNode();

    public abstract MeasuredElement measure(long constraints);

    public abstract void drawLayer(DrawCanvas canvas, DrawParams params);

    public abstract void placeAt(long position, float zIndex, ItemFilter layerBlock);

    /**
     * Returns the field as it stands, which is null until something assigns a delegate.
     */
    public final MeasureWrapper getLookahead() {
        return lookahead;
    }

    public final MeasureResult getMeasureResult() {
        return measureResult;
    }

    public final void beginMeasure(long constraints) {
        this.measurementConstraints = constraints;
    }

    public final void endMeasure(MeasureResult result) {
        this.measureResult = result;
        // Width goes in the high 32 bits and height in the low 32: 300 by 200 gives 300 << 32 |
        // 200. The mask keeps a negative height's sign bits out of the width half.
        this.measuredSize = (long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL;
    }

    /**
     * Only records the placement; nothing is moved or drawn here.
     */
    public final void placeSelf(long position, float zIndex, ItemFilter layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    public final void completeMeasure() {
        throw notHere("completeMeasure");
    }

    public final void updateLayout() {
        throw notHere("updateLayout");
    }

    public final void draw(DrawCanvas canvas, DrawParams params) {
        throw notHere("draw");
    }

    /**
     * Returned rather than thrown, so callers write throw notHere(...), which the compiler sees as
     * ending the method.
     */
    private static UnsupportedOperationException notHere(String step) {
        return new UnsupportedOperationException(step + ": the coordinator chain is the real library's");
    }
}
