package unnamed;

public final class EmptyContextProvider implements b30 {
    public static final EmptyContextProvider INSTANCE_EMPTY = new EmptyContextProvider();

    @Override
    public final s20 n() {
        // Always returns the same sf0.f context, whichever instance is used.
        return sf0.f;
    }
}
