package unnamed;

/** The item key of a lazy list (SwitchingContinuation kinds 3 and default, by kind) whose screen has not joined the app. */
public final class IndexedFunction implements ItemFilter {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        throw new UnsupportedOperationException("the key of a list whose screen has not joined the app");
    }
}
