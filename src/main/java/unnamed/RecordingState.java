package unnamed;

/** Drag detection recording a drag: its last change, its time and whether it finished. */
public final class RecordingState extends DragState {
    public PointerChange event;
    public long time;
    public boolean finished;
}
