package unnamed;

/** A node that measures its child (Compose's LayoutModifierNode): measure and the four intrinsics. */
public interface MeasuringNode {
    LayoutResult measure(MeasureContext context, MeasurableChild measurable, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width);
}
