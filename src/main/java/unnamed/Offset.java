package unnamed;

/** A boxed Compose Offset (packed x and y floats), with its equality and arithmetic on packed values. */
public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    public static boolean equalTo(long a, long b) {
        return OffsetUtils.isEqual(a, b);
    }

    public static long plus(long a, long b) {
        return OffsetUtils.add(a, b);
    }

    /** a - b: a plus b with the sign bit of each half flipped. */
    public static long minus(long a, long b) {
        return OffsetUtils.add(a, b ^ 0x8000000080000000L);
    }
}
