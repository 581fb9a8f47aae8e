package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends d22 {

    public int[] data;
    public int size;

    @Override
    public final Object a() {
        // Returns a copy trimmed to size, so later writes do not reach the result.
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void b(int capacity) {
        int[] current = this.data;
        if (current.length < capacity) {
            int doubled = current.length * 2;
            this.data = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
