// The onDispose results of DispatchTask's DisposableEffect kinds, merged behind a kind: 0 back handler, 2 InfiniteTransition animation, 3 LazySaveableStateHolder key, 4 text-field press.
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class dh implements DisposableEffectResult {
    public final int kind;
    public final Object a;
    public final Object b;

    public dh(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 2:
                // animateValue's DisposableEffect: the animation leaves its InfiniteTransition.
                ((InfiniteTransition) a).removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState) b);
                return;
            case 3:
                // LazySaveableStateHolder.SaveableStateProvider: the key counts as composed before again.
                ((MutableScatterSet) LibraryInternals.field(a, "previouslyComposedKeys")).add(b);
                return;
            case 4: {
                // tapPressTextFieldModifier: a press still pending is cancelled on the interaction source.
                MutableState pressedInteraction = (MutableState) a;
                PressInteraction.Press press = (PressInteraction.Press) pressedInteraction.getValue();
                if (press != null) {
                    PressInteraction.Cancel interaction = new PressInteraction.Cancel(press);
                    if (b != null) {
                        ((MutableInteractionSource) b).tryEmit(interaction);
                    }
                    pressedInteraction.setValue(null);
                }
                return;
            }
            default:
                // Kind 0, the back-handler registration of DispatchTask kind 2, belongs to a library
                // version that is not on the classpath.
                throw new UnsupportedOperationException("back-handler disposal: its library version is not on the classpath");
        }
    }
}
