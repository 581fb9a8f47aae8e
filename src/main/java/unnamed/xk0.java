package unnamed;

/** Compose's Offset.round: a packed Offset to the packed IntOffset of its rounded coordinates. */
public final class xk0 {
    private xk0() {
    }

    public static long K(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
