/*
 * Mutable holder for a timestamp, a value and the text style, layout direction, density and font
 * resolver; it has no behaviour.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class Envelope {
    public long time;
    public Object value;
    public TextStyle source;
    public LayoutDirection context;
    public Density density;
    public FontFamily.Resolver node;
}
