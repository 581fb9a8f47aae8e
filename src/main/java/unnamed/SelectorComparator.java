package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** Orders record indices by their RecordSelector key (kind 0), like Kotlin's compareBy. */
public final class SelectorComparator implements Comparator {
    public final int kind;
    public final RecordSelector selector;

    public SelectorComparator(int kind, RecordSelector selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
