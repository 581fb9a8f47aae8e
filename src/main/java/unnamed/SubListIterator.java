/*
 * Read-only ListIterator over a SubListView whose cursor lives in a shared Ref.IntRef holding the
 * index just before the cursor, -1 at the start. next moves the cursor up after
 * StateListSupport.checkIndex validates the new index against list.size. previous returns the
 * element at the cursor, then moves it down. Every modifying call throws.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.jvm.internal.Ref;

/** The read-only list iterator of a state list's sub-list (SubListView.listIterator); state holds the index before the cursor. */
public final class SubListIterator implements ListIterator {
    public final Ref.IntRef state;
    public final SubListView list;

    public SubListIterator(Ref.IntRef state, SubListView list) {
        this.state = state;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        // With size 3 and state -1, next yields indexes 0, 1 and 2, after which state is 2, which
        // is size - 1.
        return state.element < list.size - 1;
    }

    @Override
    public Object next() {
        int index = state.element + 1;
        StateListSupport.checkIndex(index, list.size);
        state.element = index;
        return list.get(index);
    }

    @Override
    public boolean hasPrevious() {
        // State -1 means the cursor sits before the first element.
        return state.element >= 0;
    }

    @Override
    public Object previous() {
        int index = state.element;
        StateListSupport.checkIndex(index, list.size);
        // After next has returned index 1, previous returns index 1 again and leaves state at 0.
        state.element = index - 1;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return state.element + 1;
    }

    @Override
    public int previousIndex() {
        return state.element;
    }

    @Override
    public void remove() {
        throw modificationError();
    }

    @Override
    public void set(Object element) {
        throw modificationError();
    }

    @Override
    public void add(Object element) {
        throw modificationError();
    }

    private static IllegalStateException modificationError() {
        return new IllegalStateException("Cannot modify a state list through an iterator");
    }
}
