package unnamed;

/** Drag detection waiting for the pointer to go down. */
public final class PendingState extends DragState {
}
