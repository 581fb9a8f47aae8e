// Stand-in for the onDispose result of DispatchTask kind 26 (back-handler registration of a library version not on the classpath), kind 10 of a merged lambda group.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class y2 implements DisposableEffectResult {
    public final int kind;
    public final Object value;

    public y2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Unregisters the handler; the real body belongs to a library version that is not on the classpath. */
    @Override
    public void dispose() {
        throw new UnsupportedOperationException("back-handler disposal: its library version is not on the classpath");
    }
}
