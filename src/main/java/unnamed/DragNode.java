package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The drag gesture node whose drags a VelocityTracker follows: its orientation, its start check and its event dispatch. */
public abstract class DragNode {
    public Orientation orientation;
    public fp0 check;

    public abstract void dispatchEvent(Object event);
}
