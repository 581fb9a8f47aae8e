package unnamed;

/** FocusNode's touch bounds constants: Unspecified is Constraints.Infinity, Zero is TouchBoundsExpansion.None. */
public final class PaddingDefaults {
    public static final int Unspecified = Integer.MAX_VALUE;
    public static final long Zero = 0L;

    private PaddingDefaults() {
    }
}
