package unnamed;

/** Equality of two packed Compose values (a Color's ULong). */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
