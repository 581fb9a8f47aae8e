package unnamed;

/** A drag delta event (Compose's DragEvent.DragDelta): the packed delta and whether it is indirect. */
public final class VelocityEvent {
    public final long delta;
    public final boolean indirect;

    public VelocityEvent(long delta, boolean indirect) {
        this.delta = delta;
        this.indirect = indirect;
    }
}
