package unnamed;

/** The layout bounds paint's colors: boundsColor is Color.Blue packed; defaultColor is an int that nothing reads. */
public final class PaintDefaults {
    public static final int defaultColor = 0;
    public static final long boundsColor = 0xff0000ff00000000L;

    private PaintDefaults() {
    }
}
