package unnamed;

import android.window.OnBackInvokedCallback;

/** The SDK 33 back callback of an OnBackInvokedInput (kind 1); its dispatcher is not served here. */
public final class BackInvokedInputCallback implements OnBackInvokedCallback {
    public final int kind;
    public final PredictiveBackCallback input;

    public BackInvokedInputCallback(int kind, PredictiveBackCallback input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void onBackInvoked() {
    }
}
