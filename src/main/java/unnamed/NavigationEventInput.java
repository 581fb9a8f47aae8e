package unnamed;

/** androidx.navigationevent's NavigationEventInput (that library is not on the classpath); onHasEnabledHandlersChanged is told whether any handler is enabled. */
public abstract class NavigationEventInput {
    public void onHasEnabledHandlersChanged(boolean hasEnabledHandlers) {
    }
}
