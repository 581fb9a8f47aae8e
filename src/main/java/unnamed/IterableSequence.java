/*
 * Adapts an Iterable to a Kotlin Sequence: each iterator call asks the iterable afresh, so the
 * sequence can be walked again.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Iterable.asSequence's sequence (kind 0): iterates the iterable. */
public final class IterableSequence implements Sequence {
    public final int kind;
    public final Iterable iterable;

    public IterableSequence(int kind, Iterable iterable) {
        this.kind = kind;
        this.iterable = iterable;
    }

    @Override
    public final Iterator iterator() {
        return iterable.iterator();
    }
}
