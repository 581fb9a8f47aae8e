package unnamed;

/** The node of Modifier.background(color, shape): its packed colour, its shape and the packed size its outline was cached for. */
public final class FillNode extends UiNode {
    public long color;
    public ShapeSpec shape;
    public long cachedSize;
}
