/*
 * Registers its callback with the dispatcher at the stored priority while enabled handlers exist,
 * and unregisters it when none remain. isRegistered records which state the dispatcher is in.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends NavigationEventInput {

    public final OnBackInvokedDispatcher dispatcher;
    public boolean isRegistered;
    public final OnBackInvokedCallback callback;
    public final int priority;

    public PredictiveBackCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // Exactly on SDK 33 the callback is a BackInvokedInputCallback built with 1. Every other
        // level uses BackAnimationInputCallback.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackInvokedInputCallback(1, this) : new BackAnimationInputCallback(this);
    }

    @Override
    public final void onHasEnabledHandlersChanged(boolean enabled) {
        // A second call with the same value changes nothing, since isRegistered already matches
        // it.
        if (enabled && !this.isRegistered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            this.isRegistered = true;
        } else if (!enabled && this.isRegistered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            this.isRegistered = false;
        }
    }
}
