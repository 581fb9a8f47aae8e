/*
 * Wraps a suspend function as a task whose coroutine is created at construction but only started
 * from onStart. If dispatching throws there, the task is completed with that failure and the
 * exception is rethrown.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LazyStandaloneTask extends TaskBase {
    public final Continuation job;

    public LazyStandaloneTask(CoroutineContext taskScope, SuspendFunction2 suspendFunction2) {
        super(taskScope, false);
        // This task is both the receiver passed to the function and the completion that receives
        // its result.
        this.job = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(suspendFunction2, this, this);
    }

    @Override
    public final void onStart() {
        Continuation job = this.job;
        try {
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(job), Unit.INSTANCE);
        } catch (Throwable th) {
            Throwable th2 = th;
            // A dispatch failure is unwrapped so that the task records the underlying cause rather
            // than the wrapper.
            if (th2 instanceof kotlinx.coroutines.DispatchException) {
                th2 = ((kotlinx.coroutines.DispatchException) th2).getCause();
            }
            // The failure is recorded before rethrowing, so the task ends up completed even though
            // the caller also sees the exception.
            resumeWith(new kotlin.Result.Failure(th2));
            throw LazyStandaloneTask.<RuntimeException>rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
