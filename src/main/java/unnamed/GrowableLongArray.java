package unnamed;

import java.util.Arrays;

/** kotlinx.serialization's LongArrayBuilder: values filled up to count. */
public final class GrowableLongArray {
    public long[] values;
    public int count;

    public final void ensureCapacity(int capacity) {
        if (values.length < capacity) {
            values = Arrays.copyOf(values, Math.max(capacity, values.length * 2));
        }
    }
}
