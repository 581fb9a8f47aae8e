package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * The item content of a lazy list (SwitchingContinuation kinds 3 and default) over items, with the
 * values its kind captured; its screen has not joined the app.
 */
public final class ItemContentFunction implements Function4 {
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemContentFunction(List items, Object first, Object second, Object third, int kind) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("the items of a list whose screen has not joined the app");
    }
}
