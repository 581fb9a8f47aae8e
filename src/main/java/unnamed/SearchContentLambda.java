/*
 * Captures every argument of one BasicElements.textLayout call, including both changed-flag words,
 * so the call can be run again later with a Composer. invoke replays it and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import java.util.Map;

public final class SearchContentLambda implements Action2 {
    public final Modifier modifier;

    public final AnnotatedString text;

    public final Action1 onTextLayout;

    public final boolean hasInlineContent;

    public final Map inlineContent;

    public final TextStyle style;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final FontFamily.Resolver fontResolver;

    public final SelectionHandler selection;

    public final Action1 onTextUpdate;

    public final int changed;

    public final int changed1;

    public SearchContentLambda(Modifier modifier, AnnotatedString text, Action1 onTextLayout, boolean hasInlineContent, Map inlineContent,
            TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, FontFamily.Resolver fontResolver,
            SelectionHandler selection, Action1 onTextUpdate, int changed, int changed1) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.hasInlineContent = hasInlineContent;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontResolver = fontResolver;
        this.selection = selection;
        this.onTextUpdate = onTextUpdate;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        // changed | 1 sets bit 0, the bit the $dirty checks in this code treat as forcing the body
        // to run, before both words go through ChangedFlags.update. The second invoke argument is
        // ignored.
        int i = ChangedFlags.update(changed | 1);
        int j = ChangedFlags.update(changed1);
        BasicElements.textLayout(modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                maxLines, minLines, fontResolver, selection, onTextUpdate, composer, i, j);
        return UnitValue.INSTANCE;
    }
}
