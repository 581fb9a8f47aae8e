package unnamed;

/** The state that Defaults builds once, from 0, and drops; unidentified. */
public final class InitialState {
    public final int value;

    public InitialState(int value) {
        this.value = value;
    }
}
