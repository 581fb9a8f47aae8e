package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;

/** Compose's ObserverModifierNode under the name its callers use; observeLayout() is its onObservedReadsChanged(). */
public interface ObserverNode extends ObserverModifierNode {
    void observeLayout();

    @Override
    default void onObservedReadsChanged() {
        observeLayout();
    }
}
