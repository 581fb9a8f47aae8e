package unnamed;

/** Compose's Constraints maxWidth, maxHeight and copy (with its defaults mask) on packed Constraints, under the name their callers use. */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static int maxWidth(long constraints) {
        return PackedConstraints.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return PackedConstraints.maxHeight(constraints);
    }

    /** Constraints.copy: bits 1, 2, 4 and 8 of mask keep minWidth, maxWidth, minHeight and maxHeight. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsMath.of((mask & 1) != 0 ? PackedConstraints.minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? PackedConstraints.maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? PackedConstraints.minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? PackedConstraints.maxHeight(constraints) : maxHeight);
    }
}
