package unnamed;

/** The node that NodeElementKey's element makes (an unidentified Compose node): its owner and whether it is enabled; the int is a default-argument mask. */
public final class OwnerNode extends ModifierNodeBase {
    public NodeOwner owner;
    public boolean enabled;

    public OwnerNode(int defaults) {
    }
}
