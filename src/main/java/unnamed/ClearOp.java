/*
 * A single shared operation that takes the remember-observer holder from the first object
 * argument, adds it to the pending list in params and registers it with their registry.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotWriter;

public final class ClearOp extends BaseOp {
   public static final ClearOp INSTANCE = new ClearOp(0, 1, 1);

   @Override
   public final void apply(OpArgs world, Applier conditionContext, SlotWriter effect, OpParams params, OpTracer tracer) {
      RememberObserverHolder value = (RememberObserverHolder) world.getObject(0);
      params.pending.add(value);
      params.registry.register(value);
   }

   public ClearOp(int ints, int objects, int extra) {
      super(ints, objects, extra);
   }
}
