package unnamed;

/** A Compose State as SettingsScreen reads it: getValue, which a composition observes. */
public interface ObservedState {
    Object getValue();
}
