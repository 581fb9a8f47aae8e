package unnamed;

/** Compose's IntOffset.plus on packed IntOffsets (x high, y low). */
public final class f01 {
    private f01() {
    }

    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return (long) x << 32 | y & 0xffffffffL;
    }
}
