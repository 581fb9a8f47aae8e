package unnamed;

/** The placement block of a layout modifier: kind 3 places the child at the origin. */
public final class PlaceAction {
    public final PlacedChild placeable;
    public final int kind;

    public PlaceAction(PlacedChild placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
