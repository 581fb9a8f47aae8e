package unnamed;

/** A boxed Compose Offset (packed x and y floats). */
public final class PointOffset {
    public final long packed;

    public PointOffset(long packed) {
        this.packed = packed;
    }

    public static long plus(long a, long b) {
        return OffsetUtils.add(a, b);
    }
}
