package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's Composer under the name ItemComposable gives it, with the calls it makes in the form it makes them. */
public interface ComposeContext extends Composer {
    default boolean changedInt(int value) {
        return changed(value);
    }

    default boolean shouldExecute(int skipBit, boolean parametersChanged) {
        return shouldExecute(parametersChanged, skipBit);
    }

    default void endReplaceGroup(boolean unused) {
        endReplaceGroup();
    }
}
