package unnamed;

/** A chart range of doubles (epoch days on the date axis) from a to b. */
public final class ValueRange {
    public final double a;
    public final double b;

    public ValueRange(double a, double b) {
        this.a = a;
        this.b = b;
    }

    /** The length, b - a. */
    public double a() {
        return b - a;
    }
}
