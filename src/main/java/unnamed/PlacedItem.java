package unnamed;

/** A measured child (Compose's Placeable): its size. */
public class PlacedItem {
    public int width;
    public int height;
}
