package unnamed;

/** A threshold mark of the chart: its value and where it lies (RangeUtils.toPoints). */
public final class zx1 {
    public final double value;
    public final ek visibility;

    public zx1(double value, ek visibility) {
        this.value = value;
        this.visibility = visibility;
    }
}
