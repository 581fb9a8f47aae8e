package unnamed;

/** A state of drag detection (Compose's DragDetectionState). */
public abstract class DragState {
}
