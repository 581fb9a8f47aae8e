package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the search screen over three captured values, picked by kind: the restart lambdas of
 * SearchContentKt.StatusContent (16), EntryRow (17) and SampleRow (18), which run the function again with the
 * captured $changed, and the top bar of SearchScaffold (19: the three actions).
 */
public final class MultiArgLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public MultiArgLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    public MultiArgLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            case 16:
                SearchContentKt.StatusContent((ContentState) this.first, (Function0) this.second, (Action1) this.third, c,
                        ChangedFlags.update(this.changed | 1));
                break;
            case 17:
                SearchContentKt.EntryRow((String) this.first, (CodeEntry) this.second, (Function0) this.third, c,
                        ChangedFlags.update(this.changed | 1));
                break;
            case 18:
                SearchContentKt.SampleRow((PostalRecord) this.first, (String) this.second, (Function0) this.third, c,
                        ChangedFlags.update(this.changed | 1));
                break;
            default:
                SearchSectionsKt.searchTopBar((Function0) this.first, (Function0) this.second, (Function0) this.third, c, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
