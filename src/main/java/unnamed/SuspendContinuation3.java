/*
 * Calling t stores its argument in result, sets the sign bit of state, and re-enters
 * owner.loadStartDate with this object, returning its value.
 */
package unnamed;

public final class SuspendContinuation3 extends s10 {
   public Object result;
   public int state;
   public final SearchViewModel owner;

   public SuspendContinuation3(SearchViewModel owner, s10 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.loadStartDate(this);
   }
}
