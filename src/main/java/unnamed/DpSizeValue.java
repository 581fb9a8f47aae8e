package unnamed;

/** A boxed Compose DpSize (packed width and height). */
public final class DpSizeValue {
    public final long packedValue;

    public DpSizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
