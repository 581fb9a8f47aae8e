/*
 * Holds a scrollable element's node settings as public fields, which configure overwrites together
 * so that one call replaces every setting at once.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The node of a scrollable element: its state, orientation, flags, fling behaviour, interactions, bring-into-view spec and overscroll. */
public final class ConfigurableNode extends UiNode {
    public TargetState state;
    public Orientation axis;
    public boolean enabled;
    public ValueTransform transform;
    public EventEmitter emitter;
    public MotionBehavior behavior;
    public boolean reversed;
    public OverscrollController overscroll;

    /**
     * Takes its arguments in an order unlike the fields' declaration order (overscroll first,
     * enabled last), so a caller must follow this signature; all eight fields are overwritten and
     * none keeps its old value.
     */
    public void configure(OverscrollController overscroll, MotionBehavior behavior, ValueTransform transform, EventEmitter emitter, Orientation axis, TargetState state, boolean reversed, boolean enabled) {
        this.overscroll = overscroll;
        this.behavior = behavior;
        this.transform = transform;
        this.emitter = emitter;
        this.axis = axis;
        this.state = state;
        this.reversed = reversed;
        this.enabled = enabled;
    }
}
