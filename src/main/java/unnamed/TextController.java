package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

/** The node of a text with its layout settings, its text substitution (layout) and its layout cache (getState). */
public abstract class TextController {
    public TextStyle style;
    public Density density;
    public FontResolver fontFamilyResolver;
    public int maxLines;
    public int minLines;
    public int overflow;
    public AnnotatedString textValue;
    public ContentHolder layout;
    public Function1 layoutCoordinates;

    public abstract ParagraphLayout getState();
}
