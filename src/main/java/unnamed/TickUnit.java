package unnamed;

/** What a date tick's label names: the day, the month or the year. */
public enum TickUnit {
    DAY,
    MONTH,
    YEAR
}
