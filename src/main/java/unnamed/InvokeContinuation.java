/*
 * Continuation that stores the resumed result, sets the sign bit of label, then calls the owner's
 * resume again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeContinuation extends ContinuationBase {
    public final CoroutineTask owner;
    public Object result;
    public int label;

    public InvokeContinuation(CoroutineTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.resume(null, this);
    }
}
