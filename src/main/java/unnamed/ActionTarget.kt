// What a SuspendCallWork's host acts on; unidentified, and nothing calls into it.
package unnamed

interface ActionTarget
