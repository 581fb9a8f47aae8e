package unnamed;

public final class RetryContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public boolean retrying;
    public boolean done;
    public ItemSource source;
    public ItemFilter filter;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label on each resume and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return RetryLoop.retry(this, null, false, false, null);
    }

    public RetryContinuation(CompletionContinuation continuation) {
        super(continuation);
    }
}
