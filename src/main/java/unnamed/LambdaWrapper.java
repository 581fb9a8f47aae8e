package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas that wrap another, chosen by kind. 3: a box's content (BoxScope, Composer,
 * changed) that composes content (Composer, changed).
 */
public final class LambdaWrapper implements Function3 {
    public final Function2 content;
    public final int kind;

    public LambdaWrapper(Function2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        if (this.kind != 3) {
            throw new IllegalStateException("LambdaWrapper kind " + this.kind);
        }
        // The scope is not read; only the content's own changes count.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
