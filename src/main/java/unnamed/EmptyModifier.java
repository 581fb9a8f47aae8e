package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty Modifier (the Modifier companion object) under the name the screens use. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
