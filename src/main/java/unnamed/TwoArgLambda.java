package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas over two captured values, picked by kind: EntryRow's headline (27: code, entry) and SampleRow's
 * supporting line (28: sample, code).
 */
public final class TwoArgLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        if (this.kind == 27) {
            SearchSectionsKt.entryHeadline((String) this.first, (CodeEntry) this.second, c, 0);
        } else {
            SearchSectionsKt.sampleSupporting((PostalRecord) this.first, (String) this.second, c, 0);
        }
        return Unit.INSTANCE;
    }
}
