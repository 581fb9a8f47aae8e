package unnamed;

/** The latest sample as ExpiryCheckTask's freshness check reads it: its info, if any. Nothing in the app builds one. */
public final class Sample {
    public SampleInfo sampleInfo;
}
