/*
 * Read-only collection with two modes chosen by kind: 0 views the capture groups of a RegexMatch's
 * matcher, and any other kind views the values of a PersistentHashMap. Size, contains, iteration
 * and emptiness each switch on kind and cast source to the type that mode expects, so a mismatched
 * kind and source fails with ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;
import kotlin.text.MatchGroup;

public final class GroupOrValuesCollection extends kotlin.collections.AbstractCollection {
    public final int kind;
    public final Object source;

    public GroupOrValuesCollection(int i, Object obj) {
        super();
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0, the whole match, is counted along with the capturing groups, so a
                // pattern with two groups gives size 3.
                return ((RegexMatch) this.source).matcher.groupCount() + 1;
            default:
                return ((PersistentHashMap) this.source).size();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-null element that is not a MatchGroup cannot be present; null falls
                // through to the inherited element-by-element search.
                if (obj != null ? !(obj instanceof MatchGroup) : false) {
                    return false;
                }
                return super.contains((MatchGroup) obj);
            default:
                return ((PersistentHashMap) this.source).containsValue(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object emptySpan = IntRange.EMPTY;
                int last = size() - 1;
                // Indices run from 0 to size - 1 inclusive with step 1. Each index is mapped
                // lazily through SelectorFunction(23, this) as the iterator advances.
                IntRange indices = new IntRange(0, last, 1);
                IterableSequence sequence = new IterableSequence(0, indices);
                SelectorFunction toGroup = new SelectorFunction(23, this);
                kotlin.sequences.TransformingSequence groups = new kotlin.sequences.TransformingSequence(sequence, toGroup);
                return groups.iterator();
            default:
                TrieNode root = ((PersistentHashMap) this.source).getNode$runtime_release();
                // TrieValuesIterator starts at the map's root node with eight fresh
                // TrieNodeValuesIterator slots.
                TrieNodeBaseIterator[] iterators = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new TrieNodeValuesIterator();
                }
                return new TrieValuesIterator(root, iterators);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Kind 0 is never empty because group 0 always exists.
                return false;
            default:
                return super.isEmpty();
        }
    }

    public MatchGroup getGroup(int i) {
        Matcher matcher = ((RegexMatch) this.source).matcher;
        // Matcher.start returns -1 for a group that took no part in the match, so such a group
        // yields null, e.g. group 1 of (a)|(b) matched against "b".
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(matcher.start(i), matcher.end(i));
        if (range.getFirst() < 0) {
            return null;
        }
        String group = Objects.requireNonNull(matcher.group(i));
        return new MatchGroup(group, range);
    }
}
