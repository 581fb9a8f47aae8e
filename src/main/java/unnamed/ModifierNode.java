package unnamed;

/** Compose's Modifier.Node as a coordinator reads it: the node it delegates to (itself when it does not) and its kind bits. */
public class ModifierNode {
    public ModifierNode node = this;
    public int kindMask;
}
