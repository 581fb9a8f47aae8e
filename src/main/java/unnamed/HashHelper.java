package unnamed;

/** One boolean field's step of a data class hashCode: (accumulator + hash of value) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixBoolean(int accumulator, int multiplier, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * multiplier;
    }
}
