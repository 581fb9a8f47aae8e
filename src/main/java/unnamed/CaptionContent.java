package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chart's selection caption, a composable lambda: the selected point's date (pattern) and value
 * (contentDescription), or fallbackLabel when none is selected. Only kind 4 is built.
 */
public final class CaptionContent implements Function2 {
    public final String pattern;
    public final String contentDescription;
    public final String fallbackLabel;
    public final ChartColors colors;
    public final int kind;

    public CaptionContent(String pattern, String contentDescription, String fallbackLabel, ChartColors colors, int kind) {
        this.pattern = pattern;
        this.contentDescription = contentDescription;
        this.fallbackLabel = fallbackLabel;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ChartSupport.caption(pattern, contentDescription, fallbackLabel, colors, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
