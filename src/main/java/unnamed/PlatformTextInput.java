package unnamed;

import androidx.compose.ui.text.input.ImeOptions;
import kotlin.jvm.functions.Function1;

/** Compose's PlatformTextInputService: starts the keyboard's input for a value. */
public interface PlatformTextInput {
    void startInput(EditorValue value, ImeOptions options, Function1 onEditCommand, Function1 onImeActionPerformed);
}
