package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's ComposedModifier (package-private): a Modifier.Element made by its factory in the composition. */
public abstract class ComposedElement implements Modifier.Element {
    public TriFunction factory;
}
