package unnamed;

/** requireOwner: the owner a coordinator's node is attached to. */
public final class OwnerHolder {
    private OwnerHolder() {
    }

    public static Object get(Object owner) {
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
