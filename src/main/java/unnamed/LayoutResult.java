package unnamed;

/** The result of a layout's measurement, as MeasureContext.layout gives it. */
public interface LayoutResult extends MeasuredLayout {
}
