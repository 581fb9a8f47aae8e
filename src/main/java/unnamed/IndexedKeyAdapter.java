package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of a lazy list's index: key of the item at that index (LazyListScope.items over a list). */
public final class IndexedKeyAdapter implements ItemFilter {
    public final int kind;
    public final Function1 key;
    public final List items;

    public IndexedKeyAdapter(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
