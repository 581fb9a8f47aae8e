/*
 * Int array builder: data holds the elements, size counts the used slots, and build returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends kotlinx.serialization.internal.PrimitiveArrayBuilder {

    public int[] data;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        int[] current = this.data;
        // Grows only when too short, to max(capacity, twice the length): length 4 needing 5 gives
        // 8, and needing 10 gives 10.
        if (current.length < capacity) {
            int doubled = current.length * 2;
            this.data = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
