/*
 * Slot that records the buffer index a collector reads from; a negative pendingOffset marks the
 * slot as free.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RangeReadRequest extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
   public long pendingOffset;
   public Continuation pendingSlot;

   @Override
   public final boolean allocateLocked(Object holder) {
      BroadcastBuffer buffer = (BroadcastBuffer) holder;
      // A non-negative offset means the slot is in use, so allocation fails.
      if (this.pendingOffset >= 0L) {
         return false;
      } else {
         long index = buffer.replayIndex;
         // Lowers the buffer's minimum collector index when this new slot starts earlier.
         if (index < buffer.minCollectorIndex) {
            buffer.minCollectorIndex = index;
         }

         this.pendingOffset = index;
         return true;
      }
   }

   @Override
   public final Continuation[] freeLocked(Object holder) {
      BroadcastBuffer buffer = (BroadcastBuffer) holder;
      long offset = this.pendingOffset;
      // The offset is captured first so the buffer can release that index after the slot is reset.
      this.pendingOffset = -1L;
      this.pendingSlot = null;
      return buffer.releaseIndex(offset);
   }
}
