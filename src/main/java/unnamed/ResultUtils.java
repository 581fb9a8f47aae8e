package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn and until (RangesKt) under the name their callers use; until gives the tree's IntRange. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(from, to - 1, 1);
    }
}
