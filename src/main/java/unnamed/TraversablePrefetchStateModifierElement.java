package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Equality, hashing and the node contents all depend on prefetchState alone.
 */
final class TraversablePrefetchStateModifierElement extends ModifierNodeElement {
    public final LazyLayoutPrefetchState prefetchState;

    /**
     * Initializes the [TraversablePrefetchStateModifierElement] with the given [PrefetchState].
     *
     * @param prefetchState The [PrefetchState] to use for the [TraversablePrefetchStateModifierElement].
     */
    public TraversablePrefetchStateModifierElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    /**
     * Checks if the current [TraversablePrefetchStateModifierElement] instance is equal to another instance.
     *
     * @param other The instance to compare with the current instance.
     * @return `true` if the two instances are equal, `false` otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        TraversablePrefetchStateModifierElement traversablePrefetchStateModifierElement = (TraversablePrefetchStateModifierElement) other;
        // Only prefetchState decides equality, matching hashCode below.
        if (!CoroutinesKt.equalsValue(this.prefetchState, traversablePrefetchStateModifierElement.prefetchState)) {
            return false;
        }
        return true;
    }

    /**
     * Creates a new [TraversablePrefetchStateNode] instance and sets its [prefetchState].
     *
     * @return a new instance of [TraversablePrefetchStateNode] with its [prefetchState] set.
     */
    @Override
    public final Modifier.Node create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        // Must set the same field as update, because an existing node may be updated instead of
        // recreated.
        node.prefetchState = this.prefetchState;
        return node;
    }

    /**
     * Returns the hash code of the prefetch state.
     *
     * @return The hash code of the prefetch state.
     */
    @Override
    public final int hashCode() {
        // Throws NullPointerException if prefetchState is null.
        return this.prefetchState.hashCode();
    }

    /**
     * Returns a string representation of this [TraversablePrefetchStateModifierElement] instance.
     */
    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }

    /**
     * Updates the [TraversablePrefetchStateNode] with the current [PrefetchState].
     *
     * @param node the [TraversablePrefetchStateNode] to be updated
     */
    @Override
    public final void update(Modifier.Node node) {
        TraversablePrefetchStateNode traversablePrefetchStateNode = (TraversablePrefetchStateNode) node;
        // Reuses the existing node and only swaps its state. A node from another element fails the
        // cast.
        traversablePrefetchStateNode.prefetchState = this.prefetchState;
    }
}
