package unnamed;

/**
 * Returns an int from the available width in pixels and the item count.
 */
public interface MeasureFunction {
    int measure(int availableWidthPx, int itemCount, Context2 measureContext);
}
