/*
 * Continuation frame that saves the resumed result, sets the sign bit of label, and re-enters
 * owner.proceed with itself.
 */
package unnamed;

public final class ResultContinuation extends s10 {
    public final PendingWork owner;
    public Object result;
    public int label;

    public ResultContinuation(PendingWork owner, s10 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
