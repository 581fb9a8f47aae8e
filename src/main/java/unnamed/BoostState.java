package unnamed;

/** Drag detection past touch slop: its last change and time. */
public final class BoostState extends DragState {
    public PointerChange event;
    public long time;
}
