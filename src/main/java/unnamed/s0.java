/*
 * Mutable list base whose size() and remove(int) delegate to the subclass methods a and b; every
 * other list operation comes from AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class s0 extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
    public s0() {}

    public abstract int a();

    public abstract Object b(int i);

    @Override
    public final Object remove(int i) {
        return b(i);
    }

    @Override
    public final int size() {
        return a();
    }

    public s0(int i) {}
}
