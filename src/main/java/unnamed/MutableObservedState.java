package unnamed;

import androidx.compose.runtime.State;

/** A Compose State handed to SettingsScreen: its reads go to the state, so the composition that reads them observes it. */
public final class MutableObservedState implements ObservedState {
    public final State state;

    public MutableObservedState(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }
}
