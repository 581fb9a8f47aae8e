package unnamed;

import java.util.List;
import java.util.Set;

/** Summarises a group of entries (CollationGrouper); unidentified, and nothing in the app groups entries. */
public final class AlertSummaries {
    private AlertSummaries() {
    }

    public static AlertSummary summarize(List entries, Set keys) {
        throw new UnsupportedOperationException("summarize: no job of the app groups entries by code");
    }
}
