package unnamed;

/** The phase of a drag's velocity tracking. */
public enum TrackerPhase {
    NotInitialized
}
