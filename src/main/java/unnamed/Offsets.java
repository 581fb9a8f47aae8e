package unnamed;

/** IntOffset's equals on its packed long (Java cannot call the real equals-impl0). */
public final class Offsets {
    private Offsets() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
