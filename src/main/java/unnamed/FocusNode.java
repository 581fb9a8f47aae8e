/*
 * Modifier node that picks a PointerIcon from pointer events. On a matching change of type 4, it
 * marks itself pending and, unless the ancestor walk clears the flag, applies a descendant node's
 * icon or its own through the abstract onFocusChanged. A type 5 change, detach or remeasure runs
 * onFocusExit, which acts only while pendingRefresh is set and either hands the choice to a
 * descendant or clears it with null. It also reports a touch-bounds expansion when provider is
 * set.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DpTouchBoundsExpansion;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TouchBoundsExpansion;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.unit.Density;
import java.util.List;

public abstract class FocusNode extends Modifier.Node implements Provider, FocusListener, LayoutAware, CompositionLocalConsumerModifierNode {
    public boolean pendingRefresh;
    public DpTouchBoundsExpansion provider;
    public PointerIcon defaultTarget;

    public FocusNode(PointerIcon defaultTarget, DpTouchBoundsExpansion provider) {
        this.provider = provider;
        this.defaultTarget = defaultTarget;
    }

    @Override
    public final void onDetach() {
        onFocusExit();
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        // Only the Main pass is handled, and only the first change whose id matchesKey accepts
        // decides the outcome; other event types are ignored.
        if (pass == PointerEventPass.Main) {
            List changes = event.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PointerInputChange change = (PointerInputChange) changes.get(i);
                if (matchesKey(change.id)) {
                    int type = event.type;
                    if (type == 4) {
                        pendingRefresh = true;
                        onFocusEntered();
                        return;
                    }
                    if (type == 5) {
                        onFocusExit();
                        return;
                    }
                    return;
                }
            }
        }
    }

    public final void requestFocusFromParent() {
        // A descendant found by the visitor takes precedence and its defaultTarget is used; this
        // node's own icon is the fallback when no descendant is found or it has none.
        ObjectRef child = new ObjectRef();
        TraversableNodeKt.traverseDescendants(this, new FindChildFocusNodeVisitor(child));
        FocusNode target = (FocusNode) child.value;
        PointerIcon state = target != null ? target.defaultTarget : null;
        if (state == null) {
            state = defaultTarget;
        }
        onFocusChanged(state);
    }

    public abstract void onFocusChanged(PointerIcon state);

    public final void onFocusEntered() {
        // Starts true; if the ancestor walk clears it, this node applies no icon.
        FlagHolder flag = new FlagHolder();
        flag.value = true;
        TraversableNodeKt.traverseAncestors(this, new FindFocusedChildVisitor(flag));
        if (flag.value) {
            requestFocusFromParent();
        }
    }

    public abstract boolean matchesKey(int id);

    public final void onFocusExit() {
        // Acts once per enter: the flag is cleared first, so a following detach or remeasure does
        // nothing.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (isAttached()) {
                ObjectRef child = new ObjectRef();
                TraversableNodeKt.traverseDescendants(this, new FocusVisitor(child, 1));
                FocusNode target = (FocusNode) child.value;
                if (target != null) {
                    target.requestFocusFromParent();
                    return;
                }
                onFocusChanged(null);
            }
        }
    }

    @Override
    public final void onRemeasured() {
        onFocusExit();
    }

    @Override
    public final long getPadding() {
        if (provider != null) {
            LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
            Density density = layoutNode.getDensity();
            int unspecified = PaddingDefaults.Unspecified;
            // Packs 10, 40, 10 and 40 scaled by density and rounded, with layout-direction
            // awareness on; density 2 gives 20, 80, 20 and 80.
            return TouchBoundsExpansion.Companion.pack$ui_release(
                    Math.round(density.getDensity() * 10.0F),
                    Math.round(density.getDensity() * 40.0F),
                    Math.round(density.getDensity() * 10.0F),
                    Math.round(density.getDensity() * 40.0F), true
            );
        }
        return PaddingDefaults.Zero;
    }
}
