package unnamed;

/** The chart's data set as DispatchTask kind 8 reads it: b is the range of its limits. */
public final class tr {
    public final r23 b;

    public tr(r23 b) {
        this.b = b;
    }
}
