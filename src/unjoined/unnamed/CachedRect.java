package unnamed;

public final class CachedRect extends ShapeBase {
   public final RoundedBox rect;
   public final ShapePath cache;

   public CachedRect(RoundedBox rect) {
      this.rect = rect;
      ShapePath path;
      // Only non-simple shapes need a path of their own.
      if (!RectShapes.isSimple(rect)) {
         path = ShapePaths.create();
         ShapePath.addRoundedBox(path, rect);
      } else {
         path = null;
      }

      // The cache stays null for simple shapes, so readers must check it before use.
      this.cache = path;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hash depend only on rect; the derived path is ignored.
      if (this != other) {
         if (other instanceof CachedRect) {
            RoundedBox otherRect = ((CachedRect) other).rect;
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
      return this.rect.hashCode();
   }

   @Override
   public final BoxBounds getBounds() {
      RoundedBox rect = this.rect;
      // Only the four edges are copied; no other box data reaches the bounds.
      return new BoxBounds(rect.left, rect.top, rect.right, rect.bottom);
   }
}
