package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas, chosen by kind. 4: androidx.activity's dark-mode test of a system bar style
 * (are these Resources in night mode?). 18: a search-key token, its abbreviation (st, ste) spelled out.
 * 21: a compliance history as the timeline lists it, a loaded one keeping the samples its filter shows.
 */
public final class Transformer extends Lambda implements Function1 {
    public final int kind;

    public Transformer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 4:
                int nightMode = ((Resources) arg).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return nightMode == Configuration.UI_MODE_NIGHT_YES;
            case 18:
                Object spelled = NameNormalizer.ABBREVIATIONS.get(arg);
                return spelled != null ? spelled : arg;
            case 21:
                return arg instanceof LoadedState ? ((LoadedState) arg).filtered() : arg;
            default:
                throw new IllegalStateException("Transformer kind " + this.kind);
        }
    }
}
