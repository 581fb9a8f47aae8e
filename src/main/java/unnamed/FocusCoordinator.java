package unnamed;

/** Compose's FocusOwner as FocusOwnerProvider asks it: the focus target it holds. */
public interface FocusCoordinator {
    FocusTarget getFocusTarget();
}
