package unnamed;

import java.util.Comparator;

/** Comparators chosen by kind. 21: samples (WaterSample) in time order, by sampling date. */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind != 21) {
            throw new IllegalStateException("EntryComparator kind " + this.kind);
        }
        return ((PageRecord) first).getDate().compareTo(((PageRecord) second).getDate());
    }
}
