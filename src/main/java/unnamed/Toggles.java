package unnamed;

/**
 * The two flags that SwitchFunction 24 sets (pending on, active off); no other code names this
 * holder, so it has just those two fields.
 */
public final class Toggles {
    public boolean pending;
    public boolean active;
}
