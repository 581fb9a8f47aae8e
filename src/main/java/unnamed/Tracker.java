package unnamed;

/** Compose's velocity tracker of a drag, with the sample count it keeps. */
public final class Tracker {
    public final int sampleCount;

    public Tracker(int sampleCount) {
        this.sampleCount = sampleCount;
    }
}
