/*
 * Handles dragging of a text cursor handle. On start it records the cursor position in local
 * coordinates. On each drag it adds the delta, maps the point to a text offset and, when the
 * collapsed selection there differs from the current one, reports a new value through the owner's
 * onValueChange. Stop and up both clear the dragging handle and its position, while down and
 * cancel do nothing.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class SelectionDragListener implements DragObserver {
   public final SelectionController owner;

   public SelectionDragListener(SelectionController owner) {
      this.owner = owner;
   }

   @Override
   public final void onDragStart(long position, AdjustmentMode mode) {
      SelectionController owner = this.owner;
      // The cursor's start position is turned into local coordinates through the mapper, so later
      // deltas add up in the same space as dragStart.
      long start = Positions.toPacked(owner.startPosition(true));
      TextLayoutState layoutState = owner.layoutState;
      // Without a layout state or a mapper nothing is recorded, and dragTotal and the dragging
      // handle keep their earlier values.
      if (layoutState != null) {
         CoordinateMapper mapper = layoutState.mapper();
         if (mapper != null) {
            long dragStart = owner.dragStart = mapper.toLocal(start);
            owner.setHandlePosition(new PointOffset(dragStart));
            owner.dragTotal = 0L;
            owner.setDraggingHandle(DragHandle.Cursor);
            owner.showToolbar(false);
         }
      }
   }

   @Override
   public final void onDragStop() {
      SelectionController owner = this.owner;
      owner.setDraggingHandle(null);
      owner.setHandlePosition(null);
   }

   @Override
   public final void onUp() {
      SelectionController owner = this.owner;
      owner.setDraggingHandle(null);
      owner.setHandlePosition(null);
   }

   @Override
   public final void onDown() {
   }

   @Override
   public final void onDrag(long delta) {
      SelectionController owner = this.owner;
      // The delta is accumulated even when no mapper is available, so the running total keeps
      // following the pointer.
      owner.dragTotal = PointOffset.plus(owner.dragTotal, delta);
      TextLayoutState layoutState = owner.layoutState;
      if (layoutState != null) {
         CoordinateMapper mapper = layoutState.mapper();
         if (mapper != null) {
            long position = PointOffset.plus(owner.dragStart, owner.dragTotal);
            owner.setHandlePosition(new PointOffset(position));
            OffsetTranslator translator = owner.offsetTranslator;
            PointOffset handle = owner.dragPosition();
            // The point is clamped to the visible bounds and translated to an original offset. A
            // range whose start equals its end is a collapsed cursor.
            int offset = translator.toOriginal(mapper.lineForOffset(handle.packed, true));
            long range = TextRangeKt.TextRange(offset, offset);
            // Further drag steps that land on the same offset produce no callback and no haptic
            // feedback.
            if (!TextRangeValue.same(range, owner.currentValue().selection)) {
               TextLayoutState state = owner.layoutState;
               // Feedback fires when there is no layout state or when it has focus, and the value
               // change is reported either way.
               if (state == null || (Boolean) state.hasFocus.getValue()) {
                  HapticPerformer haptics = owner.haptics;
                  if (haptics != null) {
                     ((ViewHaptics) haptics).perform(9);
                  }
               }
               owner.onValueChange.invoke(SelectionController.withSelection(owner.currentValue().text, range));
               owner.previousSelection = new TextRangeValue(range);
            }
         }
      }
   }

   @Override
   public final void onCancel() {
   }
}
