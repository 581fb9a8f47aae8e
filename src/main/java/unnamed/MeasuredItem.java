package unnamed;

/** A measured child (Compose's Placeable): its width and its parent data. */
public abstract class MeasuredItem {
    public int width;

    public abstract Object parentData();
}
