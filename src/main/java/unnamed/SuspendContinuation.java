/*
 * The continuation frame for SliderValueTransform.snapValue. On resume it stores the result, sets
 * the sign bit of label and calls snapValue again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final SliderValueTransform owner;

   public SuspendContinuation(SliderValueTransform owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.snapValue(null, 0.0F, this);
   }
}
