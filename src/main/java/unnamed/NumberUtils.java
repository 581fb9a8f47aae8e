package unnamed;

/** Compose's IntSize.toSize on packed values (ints to floats, width high, height low). */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static long toFloatSize(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32));
        return width << 32 | Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
    }
}
