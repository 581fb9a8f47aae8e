package unnamed;

import android.window.OnBackAnimationCallback;

/** The SDK 34+ back animation callback of an OnBackInvokedInput; its dispatcher is not served here. */
public final class BackAnimationInputCallback implements OnBackAnimationCallback {
    public final PredictiveBackCallback input;

    public BackAnimationInputCallback(PredictiveBackCallback input) {
        this.input = input;
    }

    @Override
    public final void onBackInvoked() {
    }
}
