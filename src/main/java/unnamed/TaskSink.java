/*
 * Hooks for a hit-test pass over layout nodes: which Modifier nodes are accepted, the priority,
 * whether to visit or consume a node, and how to apply results.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

public interface TaskSink {
   void apply(LayoutNode node, long position, HitTestResult results, int type, boolean inLayer);

   boolean accepts(Modifier.Node node);

   int getPriority();

   default boolean isEnabled(Modifier.Node node) {
      return true;
   }

   boolean tryConsume(HitTestResult results, LayoutNode node);

   boolean shouldVisit(LayoutNode node);
}
