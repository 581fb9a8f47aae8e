package unnamed;

/** A node that adds semantics (Compose's SemanticsModifierNode). */
public interface SemanticsNode {
    void applySemantics(SemanticsReceiver semantics);
}
