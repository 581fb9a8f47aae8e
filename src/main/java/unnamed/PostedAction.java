package unnamed;

/** A pending command posted to a handler as a Runnable (kind 3, as PopupAction builds it). */
public final class PostedAction implements Runnable {
    public final int kind;
    public final PendingAction action;

    public PostedAction(int kind, PendingAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
