package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The onDispose result of SwitchingContinuation kind 6: the controller's handler is removed. Only kind 8 is built. */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final RedrawController controller;

    public DisposeAction(int kind, RedrawController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void dispose() {
        controller.handler = null;
    }
}
