package unnamed;

/** The state of the unidentified panel composable that ActionDispatcher's kind 1 restarts (no member is read). */
public interface PanelState {
}
