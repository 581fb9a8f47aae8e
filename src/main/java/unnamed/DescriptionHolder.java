package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chart's semantics: its parameter (label) and unit as its description, its caption as its
 * state, items as its custom actions, and filter, when given, as its click action.
 */
public final class DescriptionHolder implements ItemFilter {
    public final String unit;
    public final String label;
    public final String caption;
    public final List items;
    public final Function0 filter;

    public DescriptionHolder(String unit, String label, String caption, List items, Function0 filter) {
        this.unit = unit;
        this.label = label;
        this.caption = caption;
        this.items = items;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object arg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
        SemanticsPropertiesKt.setContentDescription(receiver, unit == null ? label : label + " (" + unit + ")");
        SemanticsPropertiesKt.setStateDescription(receiver, caption);
        SemanticsPropertiesKt.setCustomActions(receiver, items);
        if (filter != null) {
            SemanticsPropertiesKt.onClick(receiver, "Tout afficher", filter);
        }
        return Unit.INSTANCE;
    }
}
