/*
 * Builds Compose's MultiParagraphIntrinsics once, in the constructor, from a text, its style,
 * placeholders, density and font resolver. isStale then reports whether those intrinsics' resolved
 * fonts have gone stale, which tells a holder when to build a new instance.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import java.util.List;

/** Compose's MultiParagraphIntrinsics of a text; stale when its resolved fonts changed since. */
public final class ParagraphMeasure {
    public final MultiParagraphIntrinsics intrinsics;

    public ParagraphMeasure(AnnotatedString text, TextStyle style, List placeholders, Density density, FontResolver fontFamilyResolver) {
        this.intrinsics = new MultiParagraphIntrinsics(text, style, placeholders, density, fontFamilyResolver);
    }

    public boolean isStale() {
        return this.intrinsics.getHasStaleResolvedFonts();
    }
}
