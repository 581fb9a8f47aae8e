package unnamed;

/** Color's equals on its packed long (Java cannot call Color.equals-impl0). */
public final class ColorCompare {
    private ColorCompare() {
    }

    public static boolean equalColors(long a, long b) {
        return a == b;
    }
}
