package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/** Compose's Offset operations on its packed value (x bits high, y bits low), under the name its callers use. */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long add(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long value) {
        if ((value & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (value >> 32)), 1) + ", "
                + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) value), 1) + ")";
    }
}
