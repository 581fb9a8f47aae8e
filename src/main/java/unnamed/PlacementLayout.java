/*
 * Places measured children in array order. Each child gets the entry with the same index in
 * offsets as its y, and an x aligned within constraintWidth. A child whose parent data is
 * ChildLayoutData with cross-axis data uses that alignment. Every other child uses the measure
 * policy's horizontal alignment. The layout direction comes from layoutScope and is passed to
 * whichever alignment applies.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class PlacementLayout implements ItemFilter {
   public final MeasuredItem[] placeables;
   public final ColumnPolicy measurePolicy;
   public final int constraintWidth;
   public final LayoutScope layoutScope;
   /**
    * Must hold at least as many entries as placeables, because each child reads offsets[index].
    */
   public final int[] offsets;

   public PlacementLayout(MeasuredItem[] placeables, ColumnPolicy measurePolicy, int constraintWidth, LayoutScope layoutScope, int[] offsets) {
      super();
      this.placeables = placeables;
      this.measurePolicy = measurePolicy;
      this.constraintWidth = constraintWidth;
      this.layoutScope = layoutScope;
      this.offsets = offsets;
   }

   @Override
   public final Object invoke(Object scope) {
      ItemPlacer placer = (ItemPlacer) scope;
      MeasuredItem[] placeables = this.placeables;
      int index = 0;

      for (MeasuredItem placeable : placeables) {
         int next = index + 1;
         Object parentData = placeable.parentData();
         ChildLayoutData layoutData;
         if (parentData instanceof ChildLayoutData) {
            layoutData = (ChildLayoutData) parentData;
         } else {
            layoutData = null;
         }

         LayoutDirection direction = this.layoutScope.getLayoutDirection();
         AlignmentData alignmentData = null;
         if (layoutData != null) {
            alignmentData = layoutData.crossAxisData;
         }

         // A child's own alignment wins over the policy's default one.
         int x;
         if (alignmentData != null) {
            // For example, a child 40 wide with a centering alignment in a width of 100 would get
            // x = 30.
            x = alignmentData.alignment.align(placeable.width, this.constraintWidth, direction);
         } else {
            x = this.measurePolicy.horizontalAlignment.align(placeable.width, this.constraintWidth, direction);
         }

         ItemPlacer.place(placer, placeable, x, this.offsets[index]);
         index = next;
      }

      return Unit.INSTANCE;
   }
}
