package unnamed;

/** Dp's equals on its unboxed float (Java cannot call Dp.equals-impl0): NaN equals NaN. */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean equalFloats(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
