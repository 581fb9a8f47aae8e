package unnamed;

/** Compose's Velocity (x and y packed as two floats in one long), which Java cannot build. */
public final class ClockValue {
    public final long packedValue;

    public ClockValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
