package unnamed;

public final class ClearOp extends BaseOp {
   public static final ClearOp INSTANCE = new ClearOp(0, 1, 1);

   @Override
   public final void apply(OpArgs world, OpContext conditionContext, OpTarget effect, OpParams params, OpTracer tracer) {
      // Slot 0 holds the one object argument that INSTANCE declares.
      OpValue value = (OpValue) world.getObject(0);
      params.pending.add(value);
      params.registry.register(value);
   }

   public ClearOp(int ints, int objects, int extra) {
      super(ints, objects, extra);
   }
}
