/*
 * Forwards a String text field's arguments to foundation's BasicTextField and fills in the ones
 * its own signature leaves out: readOnly, a second changed word and the defaults mask.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function3;

/** foundation's BasicTextField(String, ...) as DelegatingFunction2's kind 0 restarts it: readOnly false, one changed word. */
public final class InputFields {
    private InputFields() {
    }

    public static void inputField(String value, ItemFilter onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, ItemFilter onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
            ComposableLambda decorationBox, Composer composer, int changed) {
        // Here false fills the readOnly slot after enabled. The trailing zeros are the second
        // changed word and the defaults mask, so no argument falls back to its default. The
        // decoration box is cast to the Function3 that BasicTextField takes.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, (Function3) decorationBox, composer, changed, 0, 0);
    }
}
