package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's LayoutNode as a coordinator and the focus invalidation read it: its measure policy, its modifier nodes' chain and its parent. */
public class LayoutNodeBase {
    public MeasurePolicy measurePolicy;
    public NodeChain nodeChain;
    public LayoutNodeBase parent;

    public LayoutNodeBase getParent() {
        return this.parent;
    }
}
