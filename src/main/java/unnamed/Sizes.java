package unnamed;

/** IntSize's equals on its packed long (Java cannot call the real equals-impl0). */
public final class Sizes {
    private Sizes() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
