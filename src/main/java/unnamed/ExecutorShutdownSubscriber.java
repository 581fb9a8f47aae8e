/*
 * Wraps an EmojiCompat metadata loader callback so the given thread pool is shut down once loading
 * ends, whether it succeeded or failed. Each callback forwards to the delegate first, and the
 * finally block shuts the executor down even if the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownSubscriber extends androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback {
    public final androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownSubscriber(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onLoaded(androidx.emoji2.text.MetadataRepo data) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onLoaded(data);
        } finally {
            // After shutdown the executor accepts no new tasks, so it cannot be reused once either
            // callback has run.
            executor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable th) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailed(th);
        } finally {
            executor.shutdown();
        }
    }
}
