/*
 * Runs one of two parameterless composables again when Compose restarts its scope. The
 * changedFlags argument is ignored; the captured changed word, with its lowest bit set, goes
 * through ChangedFlags.update.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambdas of the search screen's parameterless composables: DividerSpacer (kind 9) and LoadingIndicator (11). */
public final class IntArgLambda implements Function2 {
    public final int changed;
    public final int kind;

    public IntArgLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        int flags = ChangedFlags.update(this.changed | 1);
        if (this.kind == 9) {
            SearchContentKt.DividerSpacer(flags, c);
        } else {
            SearchContentKt.LoadingIndicator(flags, c);
        }
        return Unit.INSTANCE;
    }
}
