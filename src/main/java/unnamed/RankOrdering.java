package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The order of PostalIndex.sortedRanks. Kind 0 (target a PostalData) is the key: a record index gives its label
 * (column 0). Kind 1 (target a kind 0 RankOrdering) orders record indices by that key, like Kotlin's compareBy, the
 * same order as IndexTable.compare.
 */
public final class RankOrdering implements Comparator, Function1 {
    public final int kind;
    public final Object target;

    public RankOrdering(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object recordIndex) {
        return ((String[]) ((PostalData) target).records.get(((Number) recordIndex).intValue()))[0];
    }

    @Override
    public int compare(Object a, Object b) {
        RankOrdering key = (RankOrdering) target;
        return ComparisonsKt.compareValues((Comparable) key.invoke(a), (Comparable) key.invoke(b));
    }
}
