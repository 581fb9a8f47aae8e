// What SuspendCallWork collects a flow from; unidentified.
package unnamed

import kotlinx.coroutines.flow.Flow

interface FlowHost {
    val flow: Flow<Any?>
}
