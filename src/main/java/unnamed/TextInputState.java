package unnamed;

import androidx.compose.ui.text.input.EditProcessor;
import kotlin.jvm.functions.Function1;

/** A legacy text field's state, as SwitchingContinuation kind 2 starts its input session. */
public abstract class TextInputState {
    public EditProcessor editProcessor;
    public Function1 onValueChange;
    public Function1 onImeAction;
    public TextInputSession inputSession;

    public abstract boolean hasFocus();
}
