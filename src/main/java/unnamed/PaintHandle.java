package unnamed;

/** Compose's Paint as the layout bounds paint sets it (the real setters are mangled): packed color, stroke width, style (1 stroke). */
public final class PaintHandle {
    public long color;
    public float strokeWidth;
    public int style;

    public void setColor(long color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
