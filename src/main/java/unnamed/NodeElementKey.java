/*
 * Modifier element keyed on its owner: equals compares owners by identity, and hashCode mixes the
 * owner's hash with that of true. Both create and update leave the node pointing at this owner
 * with enabled set.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElementKey extends ModifierNodeElement<ModifierNodeBase> {
    public final NodeOwner owner;

    public NodeElementKey(NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other0) {
        if (this == other0) {
            return true;
        }
        NodeElementKey other = other0 instanceof NodeElementKey ? (NodeElementKey) other0 : null;
        return other != null && (owner == other.owner);
    }

    @Override
    public ModifierNodeBase create() {
        OwnerNode node = new OwnerNode(0);
        OwnerNode node_ = node;
        node_.owner = (owner);
        node_.enabled = (true);
        return node;
    }

    @Override
    public void update(ModifierNodeBase node0) {
        // update works on a reused node, so it resets the same fields that create sets.
        OwnerNode node = (OwnerNode) node0;
        node.owner = (owner);
        node.enabled = (true);
    }

    @Override
    public int hashCode() {
        int result = owner.hashCode();
        result = (31 * result) + Boolean.hashCode(true);
        return result;
    }
}
