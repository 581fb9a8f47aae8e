package unnamed;

/** One int field's step of a data class hashCode: (accumulator + hash of value) * multiplier. */
public final class Helpers {
    private Helpers() {
    }

    public static int hashStep(int value, int accumulator, int multiplier) {
        return HashUtils.combine(value, accumulator, multiplier);
    }
}
