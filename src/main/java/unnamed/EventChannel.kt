package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel of events (kotlinx.coroutines' Channel) as a SendPort: offer is its trySend. */
class EventChannel(val channel: Channel<Any?>) : SendPort {
    override fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess
}
