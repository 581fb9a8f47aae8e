package unnamed;

/** A layout modifier's measurement (Compose's LayoutModifier.measure). */
public interface LayoutMeasurer {
    MeasuredLayout measure(MeasureContext context, MeasurableNode measurable, long constraints);
}
