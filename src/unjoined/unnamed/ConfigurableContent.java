package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * Holds 24 values and hands them unchanged to a new ChartContent on each invocation.
 */
public final class ConfigurableContent implements jp0 {
    public final u80 density;
    public final tr contex;
    public final t13 chartData;
    public final Locale chartState;
    public final boolean labelLayouter;
    public final qj1 selectedIndex;
    public final f13 context;
    public final Integer colorScheme;
    public final Context2 dayOverride;
    public final tu onSelect;
    public final DayOverride onDrag;
    public final qj1 selection;
    public final qj1 secondaryState;
    public final as0 onReset;
    public final qj1 label;
    public final String caption;
    public final String description;
    public final String filter;
    public final List items;
    public final u30 title;
    public final String subtitle;
    public final String contentDescription;
    public final String fallbackLabel;
    public final qj1 isEnabled;

    /**
     * The context parameter is stored in contex and context2 in context. ChartContent receives
     * them in that order, so the two must not be swapped.
     */
    public ConfigurableContent(u80 density, tr context, t13 chartData, Locale chartState, boolean labelLayouter, qj1 selectedIndex, f13 context2, Integer colorScheme, Context2 dayOverride, tu onSelect, DayOverride onDrag, qj1 selection, qj1 secondaryState, as0 onReset, qj1 label, String caption, String description, String filter, List items, u30 title, String subtitle, String contentDescription, String fallbackLabel, qj1 isEnabled) {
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
    public final Object h(Object obj, Object obj2) {
        int changed = (Integer) obj2;
        cq0 composer = (cq0) obj;
        // composer.O gets bit 0 of changed and whether the low two bits differ from 2. When it
        // returns false, composer.R() runs and no ChartContent is built.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
        } else {
            ri0 typography = to2.a;
            // The argument order must match ChartContent's constructor exactly. Several
            // neighbouring parameters share a type, so a swap would still compile.
            ChartContent chartContent = new ChartContent(this.density, this.contex, this.chartData, this.chartState, this.labelLayouter, this.selectedIndex, this.context, this.colorScheme, this.dayOverride, this.onSelect, this.onDrag, this.selection, this.secondaryState, this.onReset, this.label, this.caption, this.description, this.filter, this.items, this.title, this.subtitle, this.contentDescription, this.fallbackLabel, this.isEnabled);
            // The ChartContent goes through SampleListUtils.Z with the fixed key 1305945121. i60.a
            // then receives it with to2.a, null and flags 3072.
            i60.a(typography, null, SampleListUtils.Z(1305945121, chartContent, composer), composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
