/*
 * Holds the arguments of one SearchContentKt.SampleList call so Compose can rerun that call when
 * its scope recomposes; invoke passes them back with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SearchContentKt.SampleList (kind 12, the only one built): runs it again with its captured arguments. */
public final class SampleListRestartLambda implements Function2 {
    public final List samples;
    public final Action1 onSelect;
    public final Action1 onLongSelect;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public SampleListRestartLambda(List samples, Action1 onSelect, Action1 onLongSelect, Modifier modifier, int changed, int kind) {
        this.samples = samples;
        this.onSelect = onSelect;
        this.onLongSelect = onLongSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // changed | 1 sets the lowest flag bit before ChangedFlags.update; the incoming
        // changedFlags argument is not read, so each rerun uses the flags captured at the first
        // call.
        SearchContentKt.SampleList(this.samples, this.onSelect, this.onLongSelect, this.modifier, (Composer) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
