/*
 * Adapts an Android Handler to Executor: kind 0 posts straight to a stored Handler, and any other
 * kind posts to the handler inside a stored HandlerHolder.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Handler handler = (Handler) obj;
                command.getClass();
                // post returns false when the handler's looper is quitting, which is reported as a
                // rejected execution.
                if (handler.post(command)) {
                    return;
                }
                throw new RejectedExecutionException(handler + " is shutting down");
            default:
                ((Handler) ((HandlerHolder) obj).handler).post(command);
                return;
        }
    }
}
