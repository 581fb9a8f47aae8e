/*
 * Keeps the inputs for measuring one paragraph and caches the resulting ParagraphMeasure. The
 * constructor fixes maxLines at Integer.MAX_VALUE, minLines at 1, overflow at 1 and placeholders
 * as empty, and updateLayout rebuilds the cached measure only when needed.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ParagraphRequest {
    public ParagraphMeasure paragraph;
    /**
     * Layout direction used for the cached paragraph; each updateLayout call compares against it.
     */
    public LayoutDirection lastConstraint;
    public final AnnotatedString text;
    public final TextStyle style;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final FontResolver fontFamilyResolver;
    public final List placeholders;

    public ParagraphRequest(AnnotatedString text, TextStyle style, boolean softWrap, Density density, FontResolver fontFamilyResolver) {
        this.text = text;
        this.style = style;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = CollectionsKt.emptyList();
    }

    public final void updateLayout(LayoutDirection direction) {
        ParagraphMeasure p = this.paragraph;
        // Rebuild when nothing is cached, when the direction differs from the last build, or when
        // the cached measure reports itself stale; otherwise the same instance is kept.
        if (p == null || direction != this.lastConstraint || p.isStale()) {
            this.lastConstraint = direction;
            // Style defaults depend on the direction, which is why a direction change forces a new
            // measure.
            TextStyle resolved = TextStyleKt.resolveDefaults(style, direction);
            p = new ParagraphMeasure(text, resolved, placeholders, density, fontFamilyResolver);
        }
        this.paragraph = p;
    }
}
