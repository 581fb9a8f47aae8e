package unnamed;

/** Compose's AndroidComposeView as FocusOwnerProvider asks it (javac cannot read the real class file): its focus owner. */
public interface HostView {
    Object getFocusOwner();
}
