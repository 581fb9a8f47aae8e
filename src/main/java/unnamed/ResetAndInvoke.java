/*
 * Sets the held MutableState to false and then runs the wrapped task, returning
 * UnitValue.INSTANCE. Both switch branches do the same work, so switchId does not change the
 * outcome.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ResetAndInvoke implements Task {
    public final int switchId;
    public final Task $onClick;
    public final MutableState this$0;

    public ResetAndInvoke(final Task $onClick, final MutableState mutableValue, final int switchId) {
        this.switchId = switchId;
        this.this$0 = mutableValue;
        this.$onClick = $onClick;
    }

    @Override
    public final Object run() {
        switch (this.switchId) {
            case 0: {
                // The state is reset before the callback runs, so the callback already observes
                // false.
                this.this$0.setValue(false);
                this.$onClick.run();
                return UnitValue.INSTANCE;
            }
            default: {
                this.this$0.setValue(false);
                this.$onClick.run();
                return UnitValue.INSTANCE;
            }
        }
    }
}
