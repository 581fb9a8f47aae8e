/*
 * Calling t stores its argument in result, sets the sign bit of state, then hands this object to
 * owner.resume and returns its value.
 */
package unnamed;

public final class DelegatingSuspend extends s10 {
   public Object result;
   public int state;
   public final SuspendOwner owner;

   public DelegatingSuspend(SuspendOwner owner, s10 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
