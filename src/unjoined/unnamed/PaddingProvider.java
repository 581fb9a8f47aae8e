package unnamed;

/**
 * Left and right padding depend on layout direction; top and bottom do not.
 */
public interface PaddingProvider {
   float calculateLeftPadding(LayoutDir direction);

   float calculateRightPadding(LayoutDir direction);

   float calculateTopPadding();

   float calculateBottomPadding();
}
