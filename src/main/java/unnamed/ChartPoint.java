package unnamed;

/**
 * One point of the chart: its date (time, in epoch days) and value; missing when the result was
 * not quantified (drawn in the band below the plot); connected when the line reaches it from the
 * previous point.
 */
public final class ChartPoint {
    public final double time;
    public final double value;
    public final boolean missing;
    public final boolean connected;

    public ChartPoint(double time, double value, boolean missing, boolean connected) {
        this.time = time;
        this.value = value;
        this.missing = missing;
        this.connected = connected;
    }
}
