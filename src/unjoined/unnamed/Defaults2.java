package unnamed;

public abstract class Defaults2 {
    /**
     * Shared default alignment, fixed at class initialization.
     */
    public static final Alignment DEFAULT_VALUE = Alignment.DEFAULT;
}
