package unnamed;

/** A drag stop event (Compose's DragEvent.DragStopped): the packed velocity. */
public final class FlingEvent {
    public final long velocity;

    public FlingEvent(long velocity) {
        this.velocity = velocity;
    }
}
