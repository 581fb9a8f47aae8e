package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and property setters (the layout node a Layout emits) under the names the screens use. */
public final class NodeProperties {
    public static final Function0 FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function2 MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 MODIFIER = ComposeUiNode.Companion.getSetModifier();
    /** The block a new layout node runs once; Compose 1.8.2 gives layout nodes none, so it does nothing. */
    public static final Function1 INIT = node -> Unit.INSTANCE;

    private NodeProperties() {
    }
}
