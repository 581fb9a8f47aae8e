// The collector SuspendCallWork hands its host's flow; unidentified, so it does nothing with the values here.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CollectorBlock(val holder: ObjectRef, val scope: CoroutineScope, val host: FlowHost, val target: ActionTarget, val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
