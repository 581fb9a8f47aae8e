package unnamed;

/** androidx.navigationevent's NavigationEventInput (not served here); b is onHasEnabledHandlersChanged. */
public abstract class gm1 {
    public void b(boolean hasEnabledHandlers) {
    }
}
