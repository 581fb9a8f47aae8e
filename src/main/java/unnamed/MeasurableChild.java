package unnamed;

/** A child a node measures (Compose's Measurable): its intrinsics and its measurement. */
public interface MeasurableChild {
    int minIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    PlacedChild measure(long constraints);
}
