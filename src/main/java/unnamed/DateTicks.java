package unnamed;

import java.util.List;

/** The date axis's ticks: their dates and the unit their labels name. */
public final class DateTicks {
    public final List dates;
    public final TickUnit unit;

    public DateTicks(List dates, TickUnit unit) {
        this.dates = dates;
        this.unit = unit;
    }
}
