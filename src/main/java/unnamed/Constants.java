/*
 * NO_INDEX is zero; DEFAULT_CONSTRAINTS packs zero minimums with Integer.MAX_VALUE (unbounded)
 * maximum width and height.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class Constants {
    public static final int NO_INDEX;

    public static final long DEFAULT_CONSTRAINTS;

    static {
        NO_INDEX = 0;
        DEFAULT_CONSTRAINTS = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
