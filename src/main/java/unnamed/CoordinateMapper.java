/*
 * Works on packed points, with the float bits of x in the high 32 bits and y in the low 32. It
 * converts them between local and layout space using two anchors and queries the text layout with
 * them. Queries first clamp the point to the visible bounds and then pass it through toGlobal.
 * Both conversions return their input unchanged when either anchor is missing or detached.
 */
package unnamed;

public final class CoordinateMapper {
   public final TextLayout layout;
   public LayoutAnchor startAnchor;
   public LayoutAnchor endAnchor;

   public CoordinateMapper(TextLayout layout, LayoutAnchor endAnchor) {
      this.layout = layout;
      this.startAnchor = null;
      this.endAnchor = endAnchor;
   }

   // Clamps the position into the visible bounds of the start anchor.
   public final long clampOffset(long position) {
      LayoutAnchor start = this.startAnchor;
      // Stays at Bounds.EMPTY unless the start anchor is attached and an end anchor exists. In
      // that case the bounds come from the end anchor measured against the start anchor.
      Bounds bounds = Bounds.EMPTY;
      if (start != null) {
         Bounds visible;
         if (start.isAttached()) {
            LayoutAnchor end = this.endAnchor;
            if (end != null) {
               visible = end.boundsOf(start, true);
            } else {
               visible = null;
            }
         } else {
            visible = bounds;
         }

         if (visible != null) {
            bounds = visible;
         }
      }

      // Each axis is clamped to its interval. With left 0 and right 100, x of -5 becomes 0, x of
      // 150 becomes 100 and x of 40 stays. A NaN coordinate fails both comparisons and passes
      // through unchanged.
      int xBits = (int) (position >> 32);
      float x = bounds.left;
      if (!(Float.intBitsToFloat(xBits) < x)) {
         x = bounds.right;
         if (!(Float.intBitsToFloat(xBits) > x)) {
            x = Float.intBitsToFloat(xBits);
         }
      }

      int yBits = (int) (position & 0xffffffffL);
      float y = bounds.top;
      if (!(Float.intBitsToFloat(yBits) < y)) {
         y = bounds.bottom;
         if (!(Float.intBitsToFloat(yBits) > y)) {
            y = Float.intBitsToFloat(yBits);
         }
      }

      // Masking y stops a negative bit pattern from sign-extending over x.
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Returns whatever the layout's paragraphs report at the mapped point. The clamp flag decides
    * whether points outside the bounds are pulled inside first.
    */
   public final int lineForOffset(long position, boolean clamp) {
      long mapped = this.toGlobal(clamp ? this.clampOffset(position) : position);
      return this.layout.paragraphs.offsetAt(mapped);
   }

   public final boolean isOffsetVisible(long position) {
      long mapped = this.toGlobal(this.clampOffset(position));
      float y = Float.intBitsToFloat((int) (0xffffffffL & mapped));
      TextLayout layout = this.layout;
      // The line is picked by y alone, and then x must lie within that line's left and right
      // edges, inclusive.
      int line = layout.paragraphs.lineAt(y);
      int xBits = (int) (mapped >> 32);
      return Float.intBitsToFloat(xBits) >= layout.lineLeft(line) && Float.intBitsToFloat(xBits) <= layout.lineRight(line);
   }

   /**
    * Maps only when both anchors are attached, asking the start anchor for the position relative
    * to the end anchor. toLocal does the same with the roles swapped.
    */
   public final long toGlobal(long position) {
      LayoutAnchor start = this.startAnchor;
      if (start != null) {
         boolean attached = start.isAttached();
         LayoutAnchor attachedEnd = null;
         if (!attached) {
            start = null;
         }

         if (start != null) {
            LayoutAnchor end = this.endAnchor;
            if (end != null) {
               if (end.isAttached()) {
                  attachedEnd = end;
               }

               if (attachedEnd != null) {
                  return start.positionOf(attachedEnd, position);
               }
            }
         }
      }

      return position;
   }

   public final long toLocal(long position) {
      LayoutAnchor start = this.startAnchor;
      if (start != null) {
         boolean attached = start.isAttached();
         LayoutAnchor attachedEnd = null;
         if (!attached) {
            start = null;
         }

         if (start != null) {
            LayoutAnchor end = this.endAnchor;
            if (end != null) {
               if (end.isAttached()) {
                  attachedEnd = end;
               }

               if (attachedEnd != null) {
                  return attachedEnd.positionOf(start, position);
               }
            }
         }
      }

      return position;
   }
}
