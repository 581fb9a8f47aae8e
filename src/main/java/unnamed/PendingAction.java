package unnamed;

/** A command that the popup's snapshot observer hands to its executor (PopupAction). */
public interface PendingAction {
    void run();
}
