package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** An onDispose result with nothing to undo (SwitchingContinuation kind 2's input session). */
public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;

    public EffectDisposer(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
