/*
 * Coroutine continuation that stores the resumed result and then calls the owner's resume method
 * with itself. The owner can then read the result and the label it saved in this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends BaseContinuation {

    public Object result;

    public int label;

    public final CoroutineTask owner;

    public ResultContinuation2(CoroutineTask owner, Continuation complection) {
        super(complection);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

}
