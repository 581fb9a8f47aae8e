/*
 * Builds and clamps Compose Constraints packed into a long, reading their bounds through
 * PackedConstraints and packing results again through of; constrain, constrainWidth and
 * constrainHeight all clamp with the one coerce helper.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Compose's Constraints(...) and its constrain functions on packed Constraints, under the name their callers use. */
public final class ConstraintsMath {
    private ConstraintsMath() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.constrain(other): other's bounds coerced into these. */
    public static long constrain(long constraints, long other) {
        // Each of other's four bounds is clamped into this object's range for its own axis: with a
        // width of 100..200 here, other's 50..300 becomes 100..200 and other's 150..250 becomes
        // 150..200.
        int minW = PackedConstraints.minWidth(constraints);
        int maxW = PackedConstraints.maxWidth(constraints);
        int minH = PackedConstraints.minHeight(constraints);
        int maxH = PackedConstraints.maxHeight(constraints);
        return of(coerce(PackedConstraints.minWidth(other), minW, maxW), coerce(PackedConstraints.maxWidth(other), minW, maxW),
                coerce(PackedConstraints.minHeight(other), minH, maxH), coerce(PackedConstraints.maxHeight(other), minH, maxH));
    }

    public static int constrainWidth(int width, long constraints) {
        return coerce(width, PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints));
    }

    public static int constrainHeight(int height, long constraints) {
        return coerce(height, PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints));
    }

    /**
     * Applies max after min, so when min exceeds max the result is min rather than max.
     */
    private static int coerce(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
