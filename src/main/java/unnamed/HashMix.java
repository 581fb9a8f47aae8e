package unnamed;

/** One float field's step of a data class hashCode: (accumulator + hash of value) * multiplier. */
public final class HashMix {
    private HashMix() {
    }

    public static int mixFloat(float value, int accumulator, int multiplier) {
        return (accumulator + Float.hashCode(value)) * multiplier;
    }
}
