/*
 * Placement callback that places the held Placeable at its parent's origin on a graphics layer.
 * The layer is configured by a ScaleDrawModifier built from the pull-to-refresh state, the enabled
 * flag, both paddings and the shape. It expects a Placeable.PlacementScope argument and returns
 * the unit value.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

public final class ModifierBlock implements ItemFilter {
    public final Placeable modifier;

    public final PullToRefreshState alignment;

    public final boolean enabled;

    public final float startPadding;

    public final float endPadding;

    public final Shape shape;

    public ModifierBlock(Placeable modifier, PullToRefreshState alignment, boolean enabled, float startPadding, float endPadding, Shape shape) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) p0;
        ScaleDrawModifier modifier = new ScaleDrawModifier(this.alignment, this.enabled, this.startPadding, this.endPadding, this.shape);
        // Offset (0, 0) and zIndex 0 leave the position unchanged, so only the layer block alters
        // how the placeable is drawn.
        scope.placeWithLayer(this.modifier, 0, 0, 0.0f, modifier);
        return UnitValue.INSTANCE;
    }

}
