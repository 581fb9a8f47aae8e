/*
 * Stores seven values and passes them, in order, to vs.c with the Composer each time it is invoked
 * with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * On each invocation it passes the stored fields to vs.c with the fixed flags ChangedFlags.update(24577). The
 * changed constructor argument is not kept.
 */
public final class ProgressContent implements Function2 {
    public final Modifier modifier;
    public final long startOffset;
    public final Function2 content;
    public final long endOffset;
    public final long spacing;
    public final float fraction;
    public final PaddingValues style;

    /**
     * Parameter order matches the argument order of the vs.c call, so a new value must be added at
     * the same position in both.
     */
    public ProgressContent(Modifier modifier, long startOffset, Function2 content, long endOffset, long spacing, float fraction, PaddingValues style, int changed) {
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.content = content;
        this.endOffset = endOffset;
        this.spacing = spacing;
        this.fraction = fraction;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.update(24577);
        vs.c(this.modifier, this.startOffset, this.content, this.endOffset, this.spacing, this.fraction, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
