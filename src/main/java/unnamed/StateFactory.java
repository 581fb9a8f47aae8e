package unnamed;

/** kotlinx.coroutines MutableStateFlow(value) under the name its callers use. */
public final class StateFactory {
    private StateFactory() {
    }

    public static ResultChannel createState(Object value) {
        return new ResultChannel(value);
    }
}
