package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;

/** Compose's observeReads for an observer node, under the name its callers use. */
public final class NodeObservation {
    private NodeObservation() {
    }

    public static <T extends Modifier.Node & ObserverModifierNode> void observeReads(T node, Function0 block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }
}
