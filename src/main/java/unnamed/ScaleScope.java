package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

/** Compose's GraphicsLayerScope as the pull-to-refresh layer block (ScaleDrawModifier) uses it; Java cannot call the real one's Dp and Size members. */
public abstract class ScaleScope {
    /** The layer's Size, packed. */
    public long packedSize;
    public Density density;

    public abstract void setTranslationY(float translationY);

    public abstract float toPx(float dp);

    public abstract void setShadowElevation(float shadowElevation);

    public abstract void setLayer(Shape shape);

    public abstract void setClip(boolean clip);
}
