/*
 * Contract for computing an integer size from available pixel width, item count and layout
 * direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface MeasureFunction {
    int measure(int availableWidthPx, int itemCount, LayoutDirection measureContext);
}
