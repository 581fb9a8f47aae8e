/*
 * Runs one of two suspend actions chosen by the constructor: with a value it passes target and
 * value to host.action; without one it collects the host's flow with a collector holding a fresh
 * holder, the scope and the target. Both paths return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCallWork private constructor(private val kind: Int,
                                          private val host: ActionFlowHost,
                                          private val target: ActionTarget,
                                          private val value: Any?) {

    constructor(host: ActionFlowHost, target: ActionTarget) : this(1, host, target, null)

    constructor(host: ActionFlowHost, target: ActionTarget, value: Any?) : this(0, host, target, value)

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> host.action(target, value)
            else -> {
                val holder = ObjectRef()
                val flowHost: FlowHost = host
                // collect suspends until the flow completes or the caller is cancelled.
                flowHost.flow.collect(CollectorBlock(holder, scope, flowHost, target, 0))
            }
        }
        return Unit
    }
}
