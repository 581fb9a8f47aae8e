/*
 * A state with no node list, so getList always returns null; active decides isActive and whether
 * toString uses Active or New.
 */
package unnamed;

public final class EmptyState implements kotlinx.coroutines.Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final kotlinx.coroutines.NodeList getList() {
        return null;
    }

    @Override
    public final String toString() {
        return Tables.finish(new StringBuilder("Empty{"), this.active ? "Active" : "New", "}");
    }
}
