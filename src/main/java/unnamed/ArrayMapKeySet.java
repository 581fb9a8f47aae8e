/*
 * Presents the keys of an androidx ArrayMap as a live Set. Lookups, removals and clear act
 * directly on the map, so each side sees the other's changes at once. add and addAll always throw
 * UnsupportedOperationException. Equality and hashing follow the java.util.Set contract, so this
 * view compares and hashes like any other Set with the same members. Iteration and both toArray
 * forms walk the map's key slots by index.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set {
    public final ArrayMap map;

    public ArrayMapKeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        // Delegates to the map's own containsAll, which checks the collection's elements against
        // the keys.
        return this.map.containsAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus every element of the other set being a key means the same
                // members. A NullPointerException or ClassCastException thrown during the check
                // gives false instead of escaping.
                if (this.map.size() == set.size() && this.map.containsAll(set)) {
                    return z;
                }
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        z = false;
        return z;
    }

    @Override
    public int hashCode() {
        ArrayMap map = this.map;
        int hash = 0;
        // Sums the key hashes with null counted as 0, as Set.hashCode requires, so an equal Set of
        // another class hashes the same. For example, keys "a" and null give "a".hashCode().
        for (int index = map.size() - 1; index >= 0; index--) {
            Object key = map.keyAt(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new IndexedMapIterator(this.map, 0);
    }

    @Override
    public boolean remove(Object obj) {
        ArrayMap map = this.map;
        int index = map.indexOfKey(obj);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        ArrayMap map = this.map;
        int size = map.size();
        for (Object obj : collection) {
            map.remove(obj);
        }
        // Reports a change by comparing sizes, so elements that were not keys, or repeated ones,
        // do not count.
        return size != this.map.size();
    }

    @Override
    public boolean retainAll(Collection collection) {
        ArrayMap map = this.map;
        int size = map.size();
        // Walks from the last index down so that removeAt only shifts entries already checked.
        // Going upward would skip the entry that slides into a removed slot.
        for (int index = size - 1; index >= 0; index--) {
            if (!collection.contains(this.map.keyAt(index))) {
                this.map.removeAt(index);
            }
        }
        return size != this.map.size();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Object[] toArray() {
        ArrayMap map = this.map;
        int size = map.size();
        Object[] keys = new Object[size];
        for (int index = 0; index < size; index++) {
            keys[index] = map.keyAt(index);
        }
        return keys;
    }

    @Override
    public Object[] toArray(Object[] array) {
        ArrayMap map = this.map;
        int size = map.size();
        // Follows the toArray(T[]) contract: a too-small array is replaced by a new one of the
        // same component type with exactly size slots. A larger one gets null right after the last
        // key, e.g. length 5 with 3 keys sets slot 3 to null.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = map.keyAt(index);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
