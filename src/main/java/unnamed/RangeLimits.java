package unnamed;

/** The limits a chart range must stay within, from a to b; RangeUtils.toDoubleRange turns them into a ValueRange. */
public final class RangeLimits {
    public final double a;
    public final double b;

    public RangeLimits(double a, double b) {
        this.a = a;
        this.b = b;
    }
}
