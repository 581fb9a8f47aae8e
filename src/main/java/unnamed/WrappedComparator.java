package unnamed;

import java.util.Comparator;

/** A comparator of kind 10 over another (CollationGrouper); unidentified, and nothing in the app sorts with it. */
public final class WrappedComparator implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public WrappedComparator(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        throw new UnsupportedOperationException("WrappedComparator kind " + kind);
    }
}
