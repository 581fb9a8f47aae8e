/*
 * A Function0 whose invoke depends on kind: 0 returns owner.value, and any other kind tries to
 * focus owner.rootNode, returning the requestFocus result or null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusOwnerProvider implements Function0 {
    public final int kind;
    public final FocusHost owner;

    public FocusOwnerProvider(FocusHost host, int i) {
        this.kind = i;
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FocusHost owner = this.owner;
        switch (kind) {
            case 0:
                return owner.value;
            default:
                FocusTarget target = owner.rootNode;
                // A root node that is not focusable, or whose state is not focused, yields null
                // without any focus request.
                if (((AttachableNode) target).node.focusable) {
                    FocusStatus focusState = target.getFocusState();
                    if (focusState.isFocused()) {
                        // An active state requests focus on target itself with null; otherwise the
                        // request goes to the host view's current focus target with target's focus
                        // properties, or yields null when there is no current target.
                        if (focusState.isActive()) {
                            return target.requestFocus(null);
                        }
                        HostView hostView = (HostView) FocusUtils.getActivity(target);
                        FocusTarget focusTarget = ((FocusCoordinator) hostView.getFocusOwner()).getFocusTarget();
                        return focusTarget != null ? focusTarget.requestFocus(FocusUtils.getFocusProperties(target)) : null;
                    }
                    return null;
                }
                return null;
        }
    }
}
