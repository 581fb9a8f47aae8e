// The host SuspendCallWork calls an action on, or collects the flow of; unidentified.
package unnamed

interface ActionFlowHost : FlowHost {
    suspend fun action(target: ActionTarget, value: Any?)
}
