/*
 * Wraps a long holding width and height as two float bit patterns, with the width in the high 32
 * bits and the height in the low 32 bits. The static helpers work on the raw long, and the
 * instance methods delegate to them.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final float getMinDimension(long packed) {
        // Masking off each half's sign bit compares magnitudes, so a width of −3 and a height of 5
        // give 3.
        return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    // 9205357640488583168L is the packed value of an unspecified size
    public static final boolean isEmpty(long packed) {
        // The non-short-circuit | evaluates all three tests. A half that is zero or negative
        // counts as empty.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (packed & 0xffffffffL)) <= 0.0F;
    }

    public static String toString(long packed) {
        // Any other value prints both halves to one decimal place, for example Size(12.0, 3.5).
        if (packed != 9205357640488583168L) {
            return "Size(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32)), 1) + ", "
                    + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 1) + ")";
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedSize) {
            long other = ((PackedSize) o).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString(packedValue);
    }
}
