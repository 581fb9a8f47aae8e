package unnamed;

import android.os.Handler;

/**
 * The holder of WorkManager's main-thread handler (WorkManagerTaskExecutor's, whose field is not
 * public), which HandlerExecutor's second kind posts to.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
