package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

/** foundation's SelectionToolbarAndHandles (private to CoreTextField.kt, reached by its real name), under the name ActionDispatcher uses. */
public final class SelectionHandles {
    private SelectionHandles() {
    }

    public static void render(TextFieldSelectionManager manager, boolean show, Composer composer, int changed) {
        LibraryInternals.call("androidx.compose.foundation.text.CoreTextFieldKt", "SelectionToolbarAndHandles",
                new Class[]{TextFieldSelectionManager.class, boolean.class, Composer.class, int.class}, manager, show, composer, changed);
    }
}
