package unnamed;

/** PrimitiveArrayBuilder.ensureCapacity's default: room for one more element. */
public final class PrimitiveBuffer {
    private PrimitiveBuffer() {
    }

    public static void ensureSpace(GrowableLongArray array) {
        array.ensureCapacity(array.count + 1);
    }
}
