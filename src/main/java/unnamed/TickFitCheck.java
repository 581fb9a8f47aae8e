package unnamed;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;

/**
 * Whether date ticks fit the axis: each label, centred on its tick, must end at least gap pixels
 * before the next one starts. The labels measured go into cache, for the axis to reuse.
 */
public final class TickFitCheck implements ItemFilter {
    public final float gap;
    public final ValueRange viewport;
    public final float start;
    public final float end;
    public final Map cache;
    public final TextMeasurer measurer;
    public final Locale locale;
    public final TextStyle style;

    public TickFitCheck(float gap, ValueRange viewport, float start, float end, Map cache, TextMeasurer measurer, Locale locale, TextStyle style) {
        this.gap = gap;
        this.viewport = viewport;
        this.start = start;
        this.end = end;
        this.cache = cache;
        this.measurer = measurer;
        this.locale = locale;
        this.style = style;
    }

    @Override
    public Object invoke(Object arg) {
        DateTicks ticks = (DateTicks) arg;
        float previousEnd = Float.NEGATIVE_INFINITY;
        for (Object date : ticks.dates) {
            float x = RangeUtils.lerpFloat(((LocalDate) date).toEpochDay(), viewport.a, viewport.b, start, end);
            float width = (int) (DateLabels.measure(cache, measurer, locale, style, (LocalDate) date, ticks.unit).packed >> 32);
            if (x - width / 2.0F < previousEnd + gap) {
                return false;
            }
            previousEnd = x + width / 2.0F;
        }
        return true;
    }
}
