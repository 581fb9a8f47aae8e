package unnamed;

/**
 * Compose's Modifier.Node as a coordinator and the focus invalidation (ActionContinuation kind 5)
 * read it: the node it delegates to (itself when it does not), its kind bits and its children's,
 * whether it is attached, and the next node of its chain.
 */
public class ModifierNode {
    public ModifierNode node = this;
    public int kindMask;
    public int aggregate;
    public boolean attached;
    public ModifierNode next;
}
