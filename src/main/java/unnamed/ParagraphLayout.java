/*
 * Holds the settings of one text layout together with two slots of its own: entry, for the last
 * layout, and environment, for the density it lays out in. The constructor only calls update, so a
 * new instance and an updated one end up with the same eight settings. update never touches entry
 * or environment, so changing the text or style leaves both as they were. bind is the only shown
 * way to set environment.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import java.util.List;

/** The layout cache of a text: its settings, its last layout (entry) and the density it lays out in (environment). */
public final class ParagraphLayout {
    public AnnotatedString text;
    public TextStyle style;
    public Density density;
    public FontResolver fontFamilyResolver;
    public int maxLines;
    public int minLines;
    public int overflow;
    public List placeholders;
    public TextEntry entry;
    public Density environment;

    public ParagraphLayout(AnnotatedString text, TextStyle style, Density density, FontResolver fontFamilyResolver, int maxLines, int minLines, int overflow, List placeholders) {
        update(text, style, density, fontFamilyResolver, maxLines, minLines, overflow, placeholders);
    }

    public void update(AnnotatedString text, TextStyle style, Density density, FontResolver fontFamilyResolver, int maxLines, int minLines, int overflow, List placeholders) {
        this.text = text;
        this.style = style;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
        this.placeholders = placeholders;
    }

    /**
     * Sets environment alone; density, which is one of the settings, keeps the value update last
     * gave it.
     */
    public void bind(Density environment) {
        this.environment = environment;
    }
}
