package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SearchContentKt.SectionHeader (kind 3, the only one built): runs it again with its captured arguments. */
public final class SectionRestartLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Action1 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SectionRestartLambda(Modifier modifier, String title, Action1 content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        SearchContentKt.SectionHeader(this.modifier, this.title, this.content, (Composer) composer, ChangedFlags.update(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
