package unnamed;

/** A boxed Compose Offset (packed x and y floats), and Offset.minus on packed values. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long subtract(long a, long b) {
        return Offset.minus(a, b);
    }
}
