package unnamed;

/** The placement block of HorizontalScrollLayoutModifier: places the text scrolled to its cursor. */
public final class ScrollLayoutBlock {
    public final HorizontalScrollLayoutModifier modifier;
    public final MeasureContext scope;
    public final PlacedItem placeable;
    public final int width;

    public ScrollLayoutBlock(HorizontalScrollLayoutModifier modifier, MeasureContext scope, PlacedItem placeable, int width) {
        this.modifier = modifier;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
    }
}
