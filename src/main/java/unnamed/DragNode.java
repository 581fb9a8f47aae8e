package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function1;

/** The drag gesture node whose drags a VelocityTracker follows: its orientation, its start check and its event dispatch. */
public abstract class DragNode {
    public Orientation orientation;
    public Function1 check;

    public abstract void dispatchEvent(Object event);
}
