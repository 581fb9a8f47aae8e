package unnamed;

/** Compose's DelegatableNode as FocusOwnerProvider reads it: node is its Modifier.Node, focusable the flag it checks first. */
public abstract class AttachableNode {
    public AttachableNode node;
    public boolean focusable;
}
