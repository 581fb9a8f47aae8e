package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable lambda over one captured value; kind 23 (the only one built) is SampleRow's headline, the located commune's name. */
public final class SingleArgLambda implements Function2 {
    public final int kind;
    public final Object value;

    public SingleArgLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        SearchSectionsKt.sampleHeadline((PostalRecord) this.value, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
