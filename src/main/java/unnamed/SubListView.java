/*
 * Provides a live, mutable window over a contiguous range of a SnapshotStateList. Each operation
 * adds fromIndex to the caller's index and delegates to the backing list. Before it works, it
 * compares the list's modification count with the count it recorded. After its own writes it
 * updates size and refreshes expectedModCount, so its own changes never trip the check. A change
 * made to the backing list any other way makes the next checked call throw
 * ConcurrentModificationException. Iteration goes through SubListIterator, which shares a mutable
 * cursor with this view.
 */
package unnamed;

import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateRecord;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.markers.KMutableList;

public final class SubListView implements List, KMutableList {
    public final SnapshotStateList backingList;
    /**
     * Modification count last seen or produced by this view; any mismatch means an outside write.
     */
    public int expectedModCount;
    public final int fromIndex;
    /**
     * Window length, kept in step by every mutating method here; the window is [fromIndex,
     * fromIndex + size).
     */
    public int size;

    /**
     * i2 is the exclusive end, so (list, 2, 5) covers backing indexes 2, 3 and 4 with size 3.
     */
    public SubListView(SnapshotStateList list, int i, int i2) {
        this.backingList = list;
        this.fromIndex = i;
        this.expectedModCount = StateListSupport.modificationCount(list);
        this.size = i2 - i;
    }

    public final void checkForComodification() {
        if (StateListSupport.modificationCount(this.backingList) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean add(Object obj) {
        checkForComodification();
        // Appending to the view inserts just after its last element, which shifts later backing
        // elements right.
        this.backingList.add(this.fromIndex + this.size, obj);
        this.size++;
        this.expectedModCount = StateListSupport.modificationCount(this.backingList);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.size, collection);
    }

    @Override
    public final void clear() {
        // An empty view returns without the comodification check, since there is nothing to
        // remove.
        if (this.size > 0) {
            checkForComodification();
            SnapshotStateList list = this.backingList;
            int i = this.fromIndex;
            list.removeRange(i, this.size + i);
            this.size = 0;
            this.expectedModCount = StateListSupport.modificationCount(list);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        // An empty collection skips the loop and returns true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object next : iterable) {
                if (!contains(next)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        // The index is checked against the view's size, not the backing list's, before being
        // offset.
        StateListSupport.checkIndex(i, this.size);
        return this.backingList.get(this.fromIndex + i);
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        int i = this.fromIndex;
        Iterator it = ResultUtils.until(i, this.size + i).iterator();
        // The loop reads the iterator's pending flag as its has-next test over fromIndex until
        // fromIndex + size.
        while (((IntProgressionIterator) it).pending) {
            int nextInt = ((PrimitiveIntIterator) it).nextInt();
            if (CoroutinesKt.areEqual(obj, this.backingList.get(nextInt))) {
                // Converts back to a view index; with fromIndex 2, a match at backing index 4
                // returns 2.
                return nextInt - this.fromIndex;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int i = this.fromIndex;
        // Scans from the view's last backing index down to fromIndex, so the highest match wins.
        for (int i2 = (i + this.size) - 1; i2 >= i; i2--) {
            if (CoroutinesKt.areEqual(obj, this.backingList.get(i2))) {
                return i2 - this.fromIndex;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean updated;
        checkForComodification();
        SnapshotStateList list = this.backingList;
        int i = this.fromIndex;
        int i2 = this.size + i;
        int size2 = list.size();
        // Retry until the new list is written against an unchanged record.
        do {
            int modification;
            PersistentList current;
            synchronized (StateListSupport.lock) {
                SnapshotStateList.StateListStateRecord root = (SnapshotStateList.StateListStateRecord) list.getFirstStateRecord();
                SnapshotStateList.StateListStateRecord root2 = (SnapshotStateList.StateListStateRecord) SnapshotKt.current(root);
                modification = root2.getModification$runtime_release();
                current = root2.getList$runtime_release();
            }
            // The new list is built from a builder so retainAll touches only backing range [i, i2)
            // and leaves the rest untouched.
            PersistentList.Builder builder = current.builder();
            builder.subList(i, i2).retainAll(collection);
            PersistentList updatedList = builder.build();
            // When nothing was removed, the loop stops without writing a new record or notifying
            // observers.
            if (CoroutinesKt.areEqual(updatedList, current)) {
                break;
            }
            StateRecord root3 = list.getFirstStateRecord();
            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                // The update is attempted against the modification read above, so a concurrent
                // change makes it return false and the loop retries.
                updated = StateListSupport.attemptUpdate((SnapshotStateList.StateListStateRecord) SnapshotKt.writableRecord(root3, list, snapshot), modification, updatedList, true);
            }
            SnapshotKt.notifyWrite(snapshot, list);
        } while (!updated);
        // Removed count is the drop in backing size, e.g. 10 before and 8 after shrinks the view
        // by 2.
        int i3 = size2 - list.size();
        if (i3 > 0) {
            this.expectedModCount = StateListSupport.modificationCount(this.backingList);
            this.size -= i3;
        }
        return i3 > 0;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Bounds are checked before comodification here, and size stays unchanged because set
        // replaces in place.
        StateListSupport.checkIndex(i, this.size);
        checkForComodification();
        SnapshotStateList list = this.backingList;
        Object previous = list.set(this.fromIndex + i, obj);
        this.expectedModCount = StateListSupport.modificationCount(list);
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        if (i < 0 || i > i2 || i2 > this.size) {
            PreconditionsKt.throwIllegalArgumentException("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        SnapshotStateList list = this.backingList;
        int i3 = this.fromIndex;
        // Bounds are relative to this view but the new view stores absolute ones: fromIndex 3 with
        // subList(1, 4) covers backing 4 until 7.
        return new SubListView(list, i + i3, i3 + i2);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final void add(int i, Object obj) {
        checkForComodification();
        this.backingList.add(this.fromIndex + i, obj);
        this.size++;
        this.expectedModCount = StateListSupport.modificationCount(this.backingList);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkForComodification();
        boolean addAll = this.backingList.addAll(i + this.fromIndex, collection);
        if (addAll) {
            // Size grows only when the backing list reports a change, by the collection's full
            // size.
            this.size = collection.size() + this.size;
            this.expectedModCount = StateListSupport.modificationCount(this.backingList);
        }
        return addAll;
    }

    @Override
    public final Object remove(int i) {
        checkForComodification();
        Object remove = this.backingList.remove(this.fromIndex + i);
        this.size--;
        this.expectedModCount = StateListSupport.modificationCount(this.backingList);
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            // remove is called before removed is read, so every element is tried even after an
            // earlier success.
            if (remove(it.next()) || removed) {
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        Ref.IntRef state = new Ref.IntRef();
        // The shared cursor holds the index of the last returned element, so listIterator(0)
        // starts at -1.
        state.element = i - 1;
        return new SubListIterator(state, this);
    }
}
