/*
 * Node wrapper that delegates measuring and all four intrinsic sizes to a LayoutModifier, passing
 * itself and the wrapped inner node. Drawing draws the inner node first and, when the owner shows
 * layout bounds, a one-pixel outline. Alignment lines are read from the intrinsic wrapper when one
 * exists. Modifiers whose node kindMask has bit 512 set are refused both at construction and in
 * setModifier.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.Owner;

public final class LayoutModifierWrapper extends NodeWrapper {
    public static final PaintHandle layoutBoundsPaint;
    public LayoutModifier modifier;
    public IntrinsicMeasureWrapper intrinsicWrapper;

    static {
        // A shared stroke paint, built once for the class, outlines layout bounds with a 1.0
        // stroke width.
        PaintHandle handle = PaintFactory.create();
        int i = PaintDefaults.defaultColor;
        handle.setColor(PaintDefaults.boundsColor);
        handle.setStrokeWidth(1.0f);
        handle.setStyle(1);
        layoutBoundsPaint = handle;
    }

    public LayoutModifierWrapper(LayoutNodeBase layoutNodeBase, LayoutModifier layoutModifier) {
        super(layoutNodeBase);
        this.modifier = layoutModifier;
        // The intrinsic wrapper is created up front only when the layout node has a measure
        // policy; otherwise ensureIntrinsics creates it on first need.
        this.intrinsicWrapper = layoutNodeBase.measurePolicy != null ? new IntrinsicMeasureWrapper(this) : null;
        // A modifier with bit 512 in its node's kindMask makes construction fail through
        // Checks.fail.
        if ((((ModifierNode) layoutModifier).node.kindMask & 512) != 0) {
            Checks.fail();
            throw null;
        }
    }

    @Override
    public final void ensureIntrinsics() {
        if (this.intrinsicWrapper == null) {
            this.intrinsicWrapper = new IntrinsicMeasureWrapper(this);
        }
    }

    @Override
    public final IntrinsicsInfo getIntrinsics() {
        return this.intrinsicWrapper;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper wrappedNode = this.wrapped;
        wrappedNode.getClass();
        return layoutModifier.minIntrinsicWidth(this, wrappedNode, i);
    }

    @Override
    public final ModifierNode getModifierNode() {
        return ((ModifierNode) this.modifier).node;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper wrappedNode = this.wrapped;
        wrappedNode.getClass();
        return layoutModifier.maxIntrinsicWidth(this, wrappedNode, i);
    }

    @Override
    public final MeasuredElement measure(long constraints) {
        // beginMeasure must come before the modifier measures the wrapped node. Its result goes to
        // endMeasure, and completeMeasure then finishes before this wrapper is returned as the
        // measured element.
        beginMeasure(constraints);
        LayoutModifier layoutModifierNode = this.modifier;
        NodeWrapper wrappedNode = this.wrapped;
        wrappedNode.getClass();
        endMeasure(layoutModifierNode.measure(this, wrappedNode, constraints));
        completeMeasure();
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper wrappedNode = this.wrapped;
        wrappedNode.getClass();
        return layoutModifier.minIntrinsicHeight(this, wrappedNode, i);
    }

    @Override
    public final void drawLayer(DrawCanvas canvas, DrawParams params) {
        NodeWrapper wrappedNode = this.wrapped;
        wrappedNode.getClass();
        wrappedNode.draw(canvas, params);
        if (((Owner) OwnerHolder.get(this.owner)).getShowLayoutBounds()) {
            NodeWrapper lookaheadPass = this.wrapped;
            // No outline is drawn when there is no wrapped node, or when it has the same size as
            // this wrapper and sits at offset zero.
            if (lookaheadPass == null || (Sizes.equal(this.measuredSize, lookaheadPass.measuredSize) && Offsets.equal(lookaheadPass.position, 0L))) {
                return;
            }
            long size = this.measuredSize;
            // The width sits in the high 32 bits and the height in the low 32 bits. The rectangle
            // is inset by half a pixel, so a 100 by 40 size draws from (0.5, 0.5) to (99.5, 39.5).
            canvas.drawRect(0.5f, 0.5f, ((int) (size >> 32)) - 0.5f, ((int) (size & 4294967295L)) - 0.5f, layoutBoundsPaint);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper wrappedNode = this.wrapped;
        wrappedNode.getClass();
        return layoutModifier.maxIntrinsicHeight(this, wrappedNode, i);
    }

    @Override
    public final void placeAt(long position, float zIndex, ItemFilter layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // If placed is already set after placeSelf, the layout update and child placement are
        // skipped.
        if (this.placed) {
            return;
        }
        updateLayout();
        LayoutState state = this.wrapped;
        state.getClass();
        // The wrapped node gets this wrapper's needsUpdate flag only while children are placed,
        // and the flag is cleared afterwards.
        state.needsUpdate = this.needsUpdate;
        getMeasureResult().placeChildren();
        state.needsUpdate = false;
    }

    @Override
    public final int alignmentOf(AlignmentLine alignmentLine) {
        IntrinsicsInfo intrinsicsInfo = this.intrinsicWrapper;
        if (intrinsicsInfo != null) {
            AlignmentLineMap alignmentLines = intrinsicsInfo.alignmentLines;
            int index = alignmentLines.indexOf(alignmentLine);
            // A negative index means the line is not in the map.
            if (index >= 0) {
                return alignmentLines.values[index];
            }
            // No position is recorded for this line.
            return Integer.MIN_VALUE;
        }
        // With no intrinsic wrapper, the alignment comes from the general Alignments lookup.
        return Alignments.alignmentOf(this, alignmentLine);
    }

    public final void setModifier(LayoutModifier modifier) {
        // A different modifier with bit 512 set triggers Checks.fail and leaves the old modifier
        // in place. An equal modifier is always stored.
        if (!modifier.equals(this.modifier)) {
            boolean shouldAutoInvalidate = (((ModifierNode) modifier).node.kindMask & 512) != 0;
            if (shouldAutoInvalidate) {
                Checks.fail();
                return;
            }
        }
        this.modifier = modifier;
    }
}
