package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chart's callbacks on its States, by kind: 4 sets the range the State holds; 5, 6 and 8 hand
 * their argument to the function the State holds now (the selection, the drag); 7 records whether
 * the chart has the focus.
 */
public final class DragHandler implements ItemFilter {
    public final State state;
    public final int kind;

    public DragHandler(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4:
                ((MutableState) state).setValue(arg);
                break;
            case 7:
                ((MutableState) state).setValue(((FocusState) arg).isFocused());
                break;
            default:
                ((Function1) state.getValue()).invoke(arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
