package unnamed;

import java.util.ArrayList;
import kotlin.Lazy;

/**
 * The chart's data set (also its selection state and config): b is the range of its limits in epoch
 * days; primary the points in date order; secondary the quality limit's marks and tertiary the
 * quality reference's (RangeUtils.toPoints); highlighted, per point, whether it is drawn as a dot
 * (beyond the limit, or alone).
 */
public final class ChartData {
    public final RangeLimits b;
    public final ArrayList primary;
    public final ArrayList secondary;
    public final ArrayList tertiary;
    public final Lazy highlighted;

    public ChartData(RangeLimits b, ArrayList primary, ArrayList secondary, ArrayList tertiary, Lazy highlighted) {
        this.b = b;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.highlighted = highlighted;
    }

    /** The unquantified points, drawn in the band below the plot. */
    public ArrayList rows() {
        ArrayList rows = new ArrayList();
        for (Object point : primary) {
            if (((ChartPoint) point).missing) {
                rows.add(point);
            }
        }
        return rows;
    }

    /** The quantified points, whose values set the value axis. */
    public ArrayList labels() {
        ArrayList labels = new ArrayList();
        for (Object point : primary) {
            if (!((ChartPoint) point).missing) {
                labels.add(point);
            }
        }
        return labels;
    }
}
