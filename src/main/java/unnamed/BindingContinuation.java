package unnamed;

public final class BindingContinuation extends SuspendStep {
   public final SynchroRepository owner;
   public Object result;
   public int labelFlags;
   public String label;

   public BindingContinuation(SynchroRepository owner, SuspendStep completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so loadSerie takes the resume path using
      // this object.
      this.labelFlags |= Integer.MIN_VALUE;
      return this.owner.loadSerie(null, this);
   }
}
