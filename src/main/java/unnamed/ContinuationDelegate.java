/*
 * Re-entry point for a suspended CoroutineTask: it stores the resumed value and calls task.resume
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationDelegate extends BaseContinuation {
    public final CoroutineTask task;
    public Object result;
    public int label;

    public ContinuationDelegate(CoroutineTask coroutineTask, Continuation completionContinuation) {
        super(completionContinuation);
        this.task = coroutineTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so resume can tell it
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.task.resume(null, this);
    }
}
