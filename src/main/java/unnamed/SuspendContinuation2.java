/*
 * Continuation that stores the resumed value, sets the sign bit of labelFlags to mark a
 * resumption, and enters owner.run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends SuspendStep {
   public final SuspendingSource owner;
   public Object result;
   public int labelFlags;

   public SuspendContinuation2(SuspendingSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelFlags |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
