package unnamed;

/** The limits a chart range must stay within, from a to b; RangeUtils.toDoubleRange turns them into a wr. */
public final class r23 {
    public final double a;
    public final double b;

    public r23(double a, double b) {
        this.a = a;
        this.b = b;
    }
}
