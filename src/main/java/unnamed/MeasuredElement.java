package unnamed;

/** Compose's Placeable as the layout coordinators (NodeWrapper, MeasureWrapper) extend it: its measured size, width high and height low. */
public abstract class MeasuredElement {
    public long measuredSize;
}
