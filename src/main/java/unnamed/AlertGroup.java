package unnamed;

import java.util.Set;

/** A group of CollationGrouper: its key set, its summary's title, subtitle and style, its first record and how many it has. */
public final class AlertGroup {
    public final Set keys;
    public final String title;
    public final String subtitle;
    public final Object style;
    public final AlertRecord first;
    public final int count;

    public AlertGroup(Set keys, String title, String subtitle, Object style, AlertRecord first, int count) {
        this.keys = keys;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.first = first;
        this.count = count;
    }
}
