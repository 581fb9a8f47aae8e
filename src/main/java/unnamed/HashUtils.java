package unnamed;

/** One int field's step of a data class hashCode, under the name its callers use. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int accumulator, int multiplier) {
        return (accumulator + Integer.hashCode(value)) * multiplier;
    }
}
