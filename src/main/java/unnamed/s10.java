/*
 * Adapts Kotlin's ContinuationImpl for Java subclasses: invokeSuspend hands each resumed result
 * straight to the abstract t and returns whatever t returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl with invokeSuspend as t. */
public abstract class s10 extends ContinuationImpl {
    public s10(Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
