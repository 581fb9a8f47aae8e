/*
 * Immutable configuration of eight values that creates and reconfigures a ConfigurableNode. create
 * copies each value into a new node's fields, while update passes them all to configure in a
 * single call. equals and hashCode compare and combine the same values, treating transform,
 * emitter, behavior and overscroll as nullable and state and axis as required.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

final class NodeElement extends ModifierElement {
    public final TargetState state;
    public final Orientation axis;
    public final boolean enabled;
    public final ValueTransform transform;
    public final EventEmitter emitter;
    public final MotionBehavior behavior;
    public final boolean reversed;
    public final OverscrollController overscroll;

    public NodeElement(OverscrollController overscrollController, MotionBehavior behavior, ValueTransform valueTransform, EventEmitter eventEmitter, Orientation axis, TargetState state, boolean enabled, boolean reversed) {
        this.state = state;
        this.axis = axis;
        this.enabled = enabled;
        this.transform = valueTransform;
        this.emitter = eventEmitter;
        this.behavior = behavior;
        this.reversed = reversed;
        this.overscroll = overscrollController;
    }

    @Override // unnamed.ModifierElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required; state is compared with its own equals, so a null state
        // would throw, and axis is compared by identity.
        if (obj == null || NodeElement.class != obj.getClass()) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        return this.state.equals(nodeElement.state) && this.axis == nodeElement.axis && this.enabled == nodeElement.enabled && CoroutinesKt.areEqual(this.transform, nodeElement.transform) && CoroutinesKt.areEqual(this.emitter, nodeElement.emitter) && CoroutinesKt.areEqual(this.behavior, nodeElement.behavior) && this.reversed == nodeElement.reversed && CoroutinesKt.areEqual(this.overscroll, nodeElement.overscroll);
    }

    @Override // unnamed.ModifierElement
    public final UiNode create() {
        ConfigurableNode node = new ConfigurableNode();
        node.state = this.state;
        node.axis = this.axis;
        node.enabled = this.enabled;
        node.transform = this.transform;
        node.emitter = this.emitter;
        node.behavior = this.behavior;
        node.reversed = this.reversed;
        node.overscroll = this.overscroll;
        return node;
    }

    @Override // unnamed.ModifierElement
    public final void update(UiNode uiNode) {
        ConfigurableNode node = (ConfigurableNode) uiNode;
        EventEmitter eventEmitter = this.emitter;
        MotionBehavior behavior = this.behavior;
        // configure takes reversed before enabled, while the constructor takes enabled before
        // reversed, so keep the argument order when editing.
        node.configure(this.overscroll, behavior, this.transform, eventEmitter, this.axis, this.state, this.reversed, this.enabled);
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        // Besides axis and enabled, a constant false is mixed in, so that step adds the same
        // amount for every element.
        int mixed = HashHelper.mixBoolean(HashHelper.mixBoolean((this.axis.hashCode() + hashCode) * 31, 31, this.enabled), 31, false);
        ValueTransform valueTransform = this.transform;
        // Each nullable reference adds 0 when null before the running total is multiplied by 31,
        // matching the areEqual comparisons in equals.
        int hashCode2 = (mixed + (valueTransform == null ? 0 : valueTransform.hashCode())) * 31;
        EventEmitter eventEmitter = this.emitter;
        int hashCode3 = (hashCode2 + (eventEmitter == null ? 0 : eventEmitter.hashCode())) * 31;
        MotionBehavior motionBehavior = this.behavior;
        int mixed2 = HashHelper.mixBoolean((hashCode3 + (motionBehavior == null ? 0 : motionBehavior.hashCode())) * 31, 31, this.reversed);
        OverscrollController overscrollController = this.overscroll;
        return mixed2 + (overscrollController == null ? 0 : overscrollController.hashCode());
    }
}
