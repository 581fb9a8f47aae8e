package unnamed;

/** Haptic feedback performed by a view, by feedback type. */
public interface ViewHaptics extends HapticPerformer {
    void perform(int type);
}
