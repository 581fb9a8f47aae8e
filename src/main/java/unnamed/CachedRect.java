/*
 * Wraps a rounded rectangle as a shape. It builds a counter-clockwise path only when the corners
 * are not simple, and otherwise leaves the cache null. Equality and hashing use the rectangle
 * alone.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class CachedRect extends ShapeBase {
   public final RoundRect rect;
   public final Path cache;

   public CachedRect(RoundRect rect) {
      this.rect = rect;
      Path path;
      // Only non-simple shapes need a path of their own.
      if (!RoundRectKt.isSimple(rect)) {
         path = AndroidPath_androidKt.Path();
         path.addRoundRect(rect, Path.Direction.CounterClockwise);
      } else {
         path = null;
      }

      this.cache = path;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CachedRect) {
            RoundRect otherRect = ((CachedRect) other).rect;
            if (this.rect.equals(otherRect)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Matches equals, which compares only rect, so the cached path never affects the hash.
      return this.rect.hashCode();
   }

   @Override
   public final Rect getBounds() {
      RoundRect rect = this.rect;
      // Copies the four edges into a plain Rect and drops the corner radii.
      return new Rect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
   }
}
