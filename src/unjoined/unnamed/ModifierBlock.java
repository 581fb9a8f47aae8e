package unnamed;

/**
 * Placement callback. It positions the stored measured element with a scale-draw modifier built
 * from the stored alignment, enabled flag, paddings and shape.
 */
public final class ModifierBlock implements ItemFilter {
    public final MeasuredElement modifier;

    public final AlignmentSpec alignment;

    public final boolean enabled;

    public final float startPadding;

    public final float endPadding;

    public final ShapeSpec shape;

    public ModifierBlock(MeasuredElement modifier, AlignmentSpec alignment, boolean enabled, float startPadding, float endPadding, ShapeSpec shape) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0) {
        ModifierScope scope = (ModifierScope) p0;
        // A fresh modifier is built on every invocation, so nothing carries over between
        // placements.
        ScaleDrawModifier modifier = new ScaleDrawModifier(this.alignment, this.enabled, this.startPadding, this.endPadding, this.shape);
        ModifierScope.place(scope, this.modifier, modifier);
        return UnitValue.INSTANCE;
    }

}
