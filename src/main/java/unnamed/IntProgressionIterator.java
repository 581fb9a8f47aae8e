/*
 * Iterates ints from a start toward last by a fixed step and stops after last is returned; a range
 * whose start lies past last for the step's sign yields nothing.
 */
package unnamed;

public final class IntProgressionIterator extends PrimitiveIntIterator {
    public final int step, last;
    public boolean pending;
    public int next;

    public IntProgressionIterator(int s, int e, int st) {
        super();
        this.step = st;
        this.last = e;
        // Example: start 1, last 7, step 3 returns 1, 4, 7; start 5, last 1, step 1 is empty and
        // sets next to last.
        this.pending = st > 0 ? (s <= (e)) : (s >= (e));
        this.next = this.pending ? s : e;
    }

    @Override
    public boolean hasNext() {
        return this.pending;
    }

    @Override
    public int nextInt() {
        int next = this.next;
        // Iteration ends only when next equals last, so last must be reachable from the start in
        // whole steps.
        if (next == (this.last)) {
            if (!this.pending) {
                Checks.noSuchElement();
                return 0;
            }
            this.pending = false;
        } else {
            this.next += this.step;
        }
        return next;
    }
}
