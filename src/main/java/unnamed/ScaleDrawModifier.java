/*
 * Graphics-layer block for a pull-to-refresh indicator. It sets translation, shadow, layer shape
 * and clipping from the pull distance fraction.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ScaleDrawModifier implements ItemFilter {
    public final PullToRefreshState scale;
    public final boolean enabled;
    public final float sizeDp;
    public final float offset;
    public final Shape layer;

    public ScaleDrawModifier(PullToRefreshState scale, boolean enabled, float sizeDp, float offset, Shape layer) {
        this.scale = scale;
        this.enabled = enabled;
        this.sizeDp = sizeDp;
        this.offset = offset;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object obj) {
        ScaleScope means = (ScaleScope) obj;
        boolean visible = ((Number) this.scale.getDistanceFraction()).floatValue() > 0.0f || this.enabled;
        // The indicator is shifted by the fraction times the size in pixels, minus the height held
        // in the low 32 bits. For example, fraction 0.5, 100 px and height 80 give -30.
        means.setTranslationY((((Number) this.scale.getDistanceFraction()).floatValue() * means.toPx(this.sizeDp)) - Float.intBitsToFloat((int) (means.packedSize & 4294967295L)));
        // The shadow is shown only while pulled or when enabled is set; otherwise the elevation is
        // 0.
        means.setShadowElevation(visible ? means.density.getDensity() * this.offset : 0.0f);
        means.setLayer(this.layer);
        means.setClip(true);
        return Unit.INSTANCE;
    }
}
