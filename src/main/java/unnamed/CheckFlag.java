package unnamed;

/** The argument of a drag node's start check. */
public final class CheckFlag {
    public final int value;

    public CheckFlag(int value) {
        this.value = value;
    }
}
