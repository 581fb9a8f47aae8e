/*
 * Supplies edge paddings. Only left and right take the layout direction into account.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingProvider {
   float calculateLeftPadding(LayoutDirection direction);

   float calculateRightPadding(LayoutDirection direction);

   float calculateTopPadding();

   float calculateBottomPadding();
}
