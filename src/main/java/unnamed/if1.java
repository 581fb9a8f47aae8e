package unnamed;

import kotlin.math.MathKt;

/** Kotlin's kotlin.math statics (R8-merged under this short name) that their callers use. */
public final class if1 {
    private if1() {
    }

    /** roundToLong. */
    public static long C(double value) {
        return MathKt.roundToLong(value);
    }

    /** min, the target of MinIntOperator's function reference "min(II)I". */
    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
