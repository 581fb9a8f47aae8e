package unnamed;

/** Drag detection idle: its tracker phase and whether it is active. */
public final class TrackingState extends DragState {
    public TrackerPhase phase;
    public boolean active;
}
