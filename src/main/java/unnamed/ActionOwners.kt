// The smallest owners of ActionContinuation's library kinds, whose real classes keep these members private or internal: 3 an activity's holder, 4 a view model's launched block, 5 compose-ui's focus invalidation, 6 a node's provider, 15 Room's close of a database's pool. The app builds none of them.
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.ViewModel

interface ActivityHolder {
    fun getActivity(): Any?
}

/** A view model whose kind-4 block (ScopeAction kind 3) runs in its scope. */
abstract class ScopeOwner : ViewModel()

/** compose-ui's FocusInvalidationManager: the focus targets and event nodes waiting for invalidation. */
class FocusTracker(
    @JvmField val parentNodes: MutableScatterSet<Any?>,
    @JvmField val childNodes: MutableScatterSet<Any?>,
    @JvmField val holder: NodeHolder,
) {
    @JvmField var invalidationPending = false
}

/** The owner's focus: its root target and the active one. */
abstract class NodeHolder(@JvmField val root: NodeRef) {
    abstract fun getNode(): NodeRef?

    abstract fun reset()
}

/** A focus target node: attached or not, its modifier node, its layout node and its focus state. */
abstract class NodeRef(@JvmField val node: ModifierNode) {
    @JvmField var attached = false
    @JvmField var layoutNode: LayoutNodeBase? = null

    abstract fun resetState()

    abstract fun getFocusState(): FocusState

    companion object {
        /** The node a provider holds, as the focus target it is. */
        @JvmStatic
        fun resolve(node: Any?): NodeRef? = node as NodeRef?
    }
}

class NodeProvider(@JvmField val node: Any?)

/** A layout node's modifier nodes: the tail ([node], whose aggregate kinds cover the chain) and the head. */
class NodeChain(@JvmField val node: ModifierNode, @JvmField val head: ModifierNode?)

object NodeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Room's connection manager of a database: its pool and its connection. */
class ConnectionManager(@JvmField val pool: Any?, @JvmField val connection: Any?)

interface ConnectionPool {
    fun close()
}
