/*
 * Holds every input of one text layout in final fields set once by the constructor, so a spec
 * never changes after it is built; TextEntry pairs it with the paragraphs and packed size laid out
 * from it.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

/** The input of a text layout (Compose's TextLayoutInput). */
public final class TextSpec {
    public final AnnotatedString text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * TextOverflow as its int value, as overflow is also kept in TextController.
     */
    public final int overflow;
    public final Density density;
    public final LayoutDirection direction;
    public final FontResolver fontResolver;
    /**
     * Compose's Constraints in their packed long form, not boxed.
     */
    public final long constraints;

    public TextSpec(AnnotatedString text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow, Density density, LayoutDirection direction, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.direction = direction;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
