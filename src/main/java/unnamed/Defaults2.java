/*
 * Exposes a shared default alignment, the top-start corner, as DEFAULT_VALUE.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class Defaults2 {
    public static final Alignment DEFAULT_VALUE = Alignment.Companion.getTopStart();
}
