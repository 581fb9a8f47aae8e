package unnamed;

import kotlin.ranges.RangesKt;

/** Statics R8 merged under this short name (Kotlin's RangesKt ones, Room's getTotalChangedRows) that callers use. */
public final class nl0 {
    private nl0() {
    }

    /** until, as the tree's IntRange: from up to but not including to. */
    public static IntRange M(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(from, to - 1, 1);
    }

    /** Room's getTotalChangedRows: the rows changed by the last write on this connection. */
    public static int z(lb2 connection) {
        return ConnectionUtils.changes(connection);
    }

    /** coerceIn. */
    public static double b(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
