package unnamed;

public abstract class Constants {
    public static final int NO_INDEX;

    public static final long DEFAULT_CONSTRAINTS;

    static {
        NO_INDEX = 0;
        // Both values are fixed once during class initialization.
        DEFAULT_CONSTRAINTS = Constraints.fixed(0, 0, 15);
    }
}
