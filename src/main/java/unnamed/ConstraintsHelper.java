package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Compose's Constraints(maxWidth, maxHeight) with its defaults mask (2 and 8 leave maxWidth and maxHeight unbounded; the minimums stay 0). */
public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static long createConstraints(int maxWidth, int maxHeight, int mask) {
        return ConstraintsKt.Constraints(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
