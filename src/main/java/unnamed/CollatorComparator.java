package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** A comparator over a collator, of kind 1 (CollationGrouper); unidentified, and nothing in the app sorts with it. */
public final class CollatorComparator implements Comparator {
    public final Collator collator;
    public final int kind;

    public CollatorComparator(Collator collator, int kind) {
        this.collator = collator;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        throw new UnsupportedOperationException("CollatorComparator kind " + kind);
    }
}
