package unnamed;

import androidx.compose.runtime.State;

/** A running decay animation's scope, as a fling step reads it: its current value, and cancel. */
public abstract class DecayAnimationScope {
    public State currentValue;

    public abstract void cancel();
}
