package unnamed;

import androidx.compose.runtime.State;

/** The chart's readers of its latest values: each gives the value its State holds now (the geometry, the summary flag, the range, the selected index). */
public final class ClickHandler implements ValueSupplier {
    public final State state;
    public final int kind;

    public ClickHandler(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
