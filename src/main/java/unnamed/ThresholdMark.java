package unnamed;

/** A threshold mark of the chart: its value and where it lies (RangeUtils.toPoints). */
public final class ThresholdMark {
    public final double value;
    public final MarkPosition visibility;

    public ThresholdMark(double value, MarkPosition visibility) {
        this.value = value;
        this.visibility = visibility;
    }
}
