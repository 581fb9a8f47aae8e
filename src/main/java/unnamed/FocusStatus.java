package unnamed;

/** Compose's FocusState as FocusOwnerProvider reads it. */
public interface FocusStatus {
    boolean isFocused();

    boolean isActive();
}
