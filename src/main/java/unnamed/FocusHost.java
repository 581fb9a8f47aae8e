package unnamed;

/** Compose's focus owner as FocusOwnerProvider's lambdas read it: the value kind 0 returns, and the root focus target. */
public final class FocusHost {
    public Object value;
    public FocusTarget rootNode;
}
