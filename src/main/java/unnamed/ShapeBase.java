package unnamed;

import androidx.compose.ui.geometry.Rect;

/** Compose's Outline (sealed, so Java cannot extend it): the bounds of the shape. */
public abstract class ShapeBase {
    public abstract Rect getBounds();
}
