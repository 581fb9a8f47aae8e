package unnamed;

/** A measured child (Compose's Placeable): its size. */
public class PlacedChild {
    public int width;
    public int height;
}
