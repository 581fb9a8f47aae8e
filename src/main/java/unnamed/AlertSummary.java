package unnamed;

import java.util.List;

/** A group's summary (AlertSummaries.summarize): its title, subtitle and style, and its records; ItemComposable lists the records. */
public final class AlertSummary {
    public String title;
    public String subtitle;
    public Object style;
    public List records;
}
