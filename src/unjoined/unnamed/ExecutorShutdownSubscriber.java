package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownSubscriber extends LoadCallback {
    public final LoadCallback delegate;
    public final ThreadPoolExecutor executor;

    /**
     * Forwards one result or error, then shuts the executor down even when the delegate throws;
     * from then on it accepts no new tasks.
     */
    public ExecutorShutdownSubscriber(LoadCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onNext(LoadedData data) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onNext(data);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onError(Throwable th) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onError(th);
        } finally {
            executor.shutdown();
        }
    }
}
