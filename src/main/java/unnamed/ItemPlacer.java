package unnamed;

/** The placement scope of a layout (Compose's Placeable.PlacementScope); the static place is its outlined place call. */
public interface ItemPlacer {
    void place(MeasuredItem item, int x, int y);

    static void place(ItemPlacer placer, MeasuredItem item, int x, int y) {
        placer.place(item, x, y);
    }
}
