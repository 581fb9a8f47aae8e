/*
 * Integer range from first to last over an IntProgression, empty whenever first exceeds last. All
 * empty ranges equal each other and hash to -1, while non-empty ranges compare and hash by first
 * and last only, ignoring step.
 */
package unnamed;

public final class IntRange extends IntProgression {
    /**
     * 1..0 is empty because first is greater than last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntRange)) {
            return false;
        }
        // Two empty ranges skip the bound check and count as equal; an empty and a non-empty range
        // always differ in bounds.
        if (!isEmpty() || !((IntRange) o).isEmpty()) {
            IntRange intRange = (IntRange) o;
            if (this.first != intRange.first || this.last != intRange.last) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example 2..5 hashes to 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        int first = this.first;
        int last = this.last;
        return first + ".." + last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
