/*
 * Adapts twenty-four captured chart values into a composable lambda. When the Composer says the
 * group must run, it packs every value into a ChartContent, wraps that under a fixed key and lays
 * it out with BoxWithConstraints; otherwise the group is skipped. All state is the final fields
 * set once in the constructor.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each invocation forwards the same stored references, since no field changes after construction.
 */
public final class ConfigurableContent implements Function2 {
    public final Density density;
    public final ChartData contex;
    public final TextStyle chartData;
    public final Locale chartState;
    public final boolean labelLayouter;
    public final State selectedIndex;
    public final TextMeasurer context;
    public final Integer colorScheme;
    public final Modifier dayOverride;
    public final ChartColors onSelect;
    public final DayOverride onDrag;
    public final State selection;
    public final State secondaryState;
    public final MutableInteractionSource onReset;
    public final State label;
    public final String caption;
    public final String description;
    public final String filter;
    public final List items;
    public final Function0 title;
    public final String subtitle;
    public final String contentDescription;
    public final String fallbackLabel;
    public final State isEnabled;

    /**
     * Parameters fill fields by position, but the names shift. context goes to contex, context2
     * goes to context, and the TextStyle is stored as chartData.
     */
    public ConfigurableContent(Density density, ChartData context, TextStyle chartData, Locale chartState, boolean labelLayouter, State selectedIndex, TextMeasurer context2, Integer colorScheme, Modifier dayOverride, ChartColors onSelect, DayOverride onDrag, State selection, State secondaryState, MutableInteractionSource onReset, State label, String caption, String description, String filter, List items, Function0 title, String subtitle, String contentDescription, String fallbackLabel, State isEnabled) {
        this.density = density;
        this.contex = context;
        this.chartData = chartData;
        this.chartState = chartState;
        this.labelLayouter = labelLayouter;
        this.selectedIndex = selectedIndex;
        this.context = context2;
        this.colorScheme = colorScheme;
        this.dayOverride = dayOverride;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.selection = selection;
        this.secondaryState = secondaryState;
        this.onReset = onReset;
        this.label = label;
        this.caption = caption;
        this.description = description;
        this.filter = filter;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.fallbackLabel = fallbackLabel;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer carrying the changed bits, and the first must be
        // a Composer; anything else fails the cast.
        int changed = (Integer) obj2;
        Composer composer = (Composer) obj;
        // shouldExecute gets whether the low two bits differ from 2 and bit 0 of changed. When it
        // returns false, skipToGroupEnd() runs and no ChartContent is built.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = EmptyModifier.INSTANCE;
            // Arguments follow constructor order. Several are State or String, so a swapped pair
            // still compiles; keep this call in step with ChartContent's parameter order.
            ChartContent chartContent = new ChartContent(this.density, this.contex, this.chartData, this.chartState, this.labelLayouter, this.selectedIndex, this.context, this.colorScheme, this.dayOverride, this.onSelect, this.onDrag, this.selection, this.secondaryState, this.onReset, this.label, this.caption, this.description, this.filter, this.items, this.title, this.subtitle, this.contentDescription, this.fallbackLabel, this.isEnabled);
            // The ChartContent goes through SampleListUtils.composableLambda with the fixed key
            // 1305945121. BoxWithConstraints then receives it with the empty modifier, the default
            // alignment and flags 3072.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, SampleListUtils.composableLambda(1305945121, chartContent, composer), composer, 3072, 6);
        }
        // The result is always Unit; the UI work happens through the Composer.
        return Unit.INSTANCE;
    }
}
