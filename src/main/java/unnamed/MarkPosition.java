package unnamed;

/** Where a threshold mark lies against the chart's value range (RangeUtils.toPoints). */
public enum MarkPosition {
    DRAWN,
    ABOVE,
    BELOW
}
