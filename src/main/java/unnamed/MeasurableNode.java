package unnamed;

/** A child a layout modifier measures (Compose's Measurable): its max intrinsic width and its measurement. */
public interface MeasurableNode {
    int maxIntrinsicWidth(int height);

    PlacedItem measure(long constraints);
}
