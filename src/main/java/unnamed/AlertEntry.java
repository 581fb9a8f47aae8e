package unnamed;

/** An entry CollationGrouper groups by its code's key set; nothing in the app builds one. */
public final class AlertEntry {
    public String code;
}
