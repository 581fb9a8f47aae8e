package unnamed;

/** Whether a sample's data has expired or is flagged for freshness, as ExpiryCheckTask reads them. */
public final class SampleInfo {
    public boolean expired;
    public boolean freshness;
}
