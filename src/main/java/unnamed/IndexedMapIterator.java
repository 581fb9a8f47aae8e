/*
 * Walks an ArrayMap's keys by position: the base IndexBasedArrayIterator asks elementAt for each
 * slot and removeAt to drop one, so removal goes straight to the map.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.IndexBasedArrayIterator;

/** ArrayMap's KeyIterator (package-private there); kind 0 walks the keys. */
public final class IndexedMapIterator extends IndexBasedArrayIterator {
    public final ArrayMap map;
    public final int kind;

    public IndexedMapIterator(ArrayMap map, int kind) {
        // The base iterator's bound is the map's size at construction.
        super(map.size());
        this.map = map;
        this.kind = kind;
    }

    @Override
    protected Object elementAt(int index) {
        return map.keyAt(index);
    }

    @Override
    protected void removeAt(int index) {
        map.removeAt(index);
    }
}
