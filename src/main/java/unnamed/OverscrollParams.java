package unnamed;

import android.content.Context;
import androidx.compose.ui.unit.Density;

/** An overscroll factory (Compose's AndroidEdgeEffectOverscrollFactory): the context, density, packed glow colour and drawing padding its effects are built with. */
public final class OverscrollParams {
    public Context config;
    public Density scrollHandler;
    public long edgeEffects;
    public FlingTracker emitState;
}
