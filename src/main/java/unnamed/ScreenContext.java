package unnamed;

import androidx.compose.runtime.Composer;

import io.github.dorlaria.potable.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content MainActivity puts on its compose host, as a composable lambda (Composer, changed):
 * kind 0 composes the app's root, PotableRoot, for the container and the activity.
 */
public final class ScreenContext extends Lambda implements Function2 {
    public final AppContainer container;
    public final MainActivity activity;
    public final int kind;

    public ScreenContext(AppContainer container, MainActivity activity, int kind) {
        super(2);
        this.container = container;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        switch (this.kind) {
            case 0:
                // The lambda captures only the container and the activity, which never change, so
                // a recomposition that the caller marks as unchanged (changed & 3 == 2) is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PotableRootKt.PotableRoot(this.container, this.activity, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScreenContext kind " + this.kind);
        }
    }
}
