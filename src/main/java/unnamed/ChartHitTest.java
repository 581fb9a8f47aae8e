package unnamed;

import java.util.ArrayList;

/** Which point of the chart a tap picks. */
public final class ChartHitTest {
    private ChartHitTest() {
    }

    /**
     * The index of the point within the visible range whose x is nearest to x (the first of equals),
     * or null when no point is visible.
     */
    public static Integer nearestIndex(ValueSupplier geometry, ValueSupplier range, ChartData data, float x) {
        ArrayList pointXs = ((ChartGeometry) geometry.invoke()).pointXs;
        ValueRange visible = (ValueRange) range.invoke();
        Integer nearest = null;
        float best = Float.POSITIVE_INFINITY;
        for (int index = 0; index < data.primary.size(); index++) {
            double time = ((ChartPoint) data.primary.get(index)).time;
            float distance = Math.abs(((Float) pointXs.get(index)) - x);
            if (time >= visible.a && time <= visible.b && distance < best) {
                best = distance;
                nearest = index;
            }
        }
        return nearest;
    }
}
