// Stand-ins for the library types and functions that the Kotlin library pieces (FlowCombiner,
// TaskGroupRunner, MapFlowCoroutine, SyncCheckContinuation) name and that their libraries keep
// internal or private.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.room.PooledConnection
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.UNINITIALIZED as FLOW_UNINITIALIZED
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield

/** kotlinx.coroutines' flow sentinels. */
object Markers {
    /** A combine slot that has not received a value yet. */
    @JvmField
    val UNINITIALIZED: Any = FLOW_UNINITIALIZED
}

/** combineInternal's collector of flow [index]: sends each value with its index, closes the channel after the last flow. */
class IndexedCollectTask(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val nonClosed: AtomicInteger,
    private val channel: Channel<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedBlock() {
    override suspend fun run() {
        try {
            flows[index].collect { value ->
                channel.send(IndexedValue(index, value))
                yield()
            }
        } finally {
            if (nonClosed.decrementAndGet() == 0) channel.close()
        }
    }
}

/** The thread context elements of [context], as UndispatchedContextCollector counts them. */
fun threadContextCount(context: CoroutineContext): Any = threadContextElements(context)

/** withContextUndispatched: runs [block] on [value] in [context] without dispatching. */
suspend fun emitInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: EmitToCollector) =
    withContextUndispatched(context, value, countOrElement, block)

/** UndispatchedContextCollector's emitRef (kind 17): emits into [downstream]. */
class EmitToCollector(
    private val downstream: ValueCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}

/** The arguments of FlowCombiner's mode 0 check (its library is not identified): a source read now and a state. */
class CheckArguments(val source: Current, val state: State<Any?>) {
    /** What the check reads at the moment of the value. */
    fun interface Current {
        fun current(): Any?
    }
}

/** Compose's ProduceStateScopeImpl (private there): produceState's producer scope over its state. */
class ContextChannel(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** Room's invalidation tracker as its refresh reaches it: run is its (private) checkInvalidatedTables. */
interface SyncSource {
    suspend fun run(connection: PooledConnection): Set<Int>
}
