package unnamed;

/** The result of a layout's measurement (Compose's MeasureResult). */
public interface MeasuredLayout {
}
