package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty Modifier (EmptyModifier.INSTANCE) under the name ItemComposable uses. */
public final class Modifiers {
    public static final Modifier EMPTY = EmptyModifier.INSTANCE;

    private Modifiers() {
    }
}
