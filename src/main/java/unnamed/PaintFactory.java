package unnamed;

/** Compose's Paint() under the name LayoutModifierWrapper uses. */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static PaintHandle create() {
        return new PaintHandle();
    }
}
