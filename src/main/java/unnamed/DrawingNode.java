package unnamed;

/** A node that draws (Compose's DrawModifierNode). */
public interface DrawingNode {
    void draw(CanvasScope drawScope);
}
