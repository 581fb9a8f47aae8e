/*
 * Describes a background fill as a packed color plus a shape. create builds a FillNode holding
 * both values, and update copies them into an existing FillNode, refreshing shape-dependent state
 * only when the shape changed and always invalidating its drawing. equals and hashCode use the
 * same two values.
 */
package unnamed;

final class BackgroundElement extends ModifierElement {
    public final long color;
    public final ShapeSpec shape;

    public BackgroundElement(long color, ShapeSpec shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override // unnamed.ModifierElement
    public final boolean equals(Object obj) {
        if (!(obj instanceof BackgroundElement)) {
            return false;
        }
        int marker = PaletteConstants.marker;
        return PackedValues.same(this.color, ((BackgroundElement) obj).color) && CoroutinesKt.areEqual(this.shape, ((BackgroundElement) obj).shape);
    }

    @Override // unnamed.ModifierElement
    public final UiNode create() {
        FillNode fillNode = new FillNode();
        fillNode.color = this.color;
        fillNode.shape = this.shape;
        // Two packed NaN floats.
        fillNode.cachedSize = 9205357640488583168L;
        return fillNode;
    }

    @Override // unnamed.ModifierElement
    public final void update(UiNode uiNode) {
        FillNode fillNode = (FillNode) uiNode;
        fillNode.color = this.color;
        ShapeSpec currentShape = fillNode.shape;
        ShapeSpec shape = this.shape;
        // Shapes are compared through areEqual, so replacing a shape with an equal one skips
        // refreshShape; the color is copied without comparison.
        if (!CoroutinesKt.areEqual(currentShape, shape)) {
            fillNode.shape = shape;
            NodeUpdates.refreshShape(fillNode);
        }
        UiHelpers.invalidateDraw(fillNode);
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        int marker = PaletteConstants.marker;
        // The color hash is scaled by 961 (31 × 31) and mixed with 1.0f, then the shape hash is
        // added.
        return this.shape.hashCode() + HashMix.mixFloat(1.0f, Long.hashCode(this.color) * 961, 31);
    }
}
