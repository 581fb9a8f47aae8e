package unnamed;

/** Compose's Canvas as the layout bounds are drawn on it. */
public interface DrawCanvas {
    void drawRect(float left, float top, float right, float bottom, PaintHandle paint);
}
