package unnamed;

import android.window.OnBackAnimationCallback;

/** The SDK 34+ back animation callback of an OnBackInvokedInput; its dispatcher is not served here. */
public final class sp1 implements OnBackAnimationCallback {
    public final PredictiveBackCallback input;

    public sp1(PredictiveBackCallback input) {
        this.input = input;
    }

    @Override
    public final void onBackInvoked() {
    }
}
