// FetchCoroutine's view model and the pieces of its three pipelines. No view model of the app has that shape (its screens
// collect their flows themselves), so each type holds only what FetchCoroutine reads or builds; the pieces are unidentified.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The view model FetchCoroutine collects for: its source of updates, its repository observed under two keys, and its provider of values, if any. */
interface ScreenModel {
    val source: Source
    val repository: Repository
    val primaryKey: Any?
    val secondaryKey: Any?
    val provider: Any?

    interface Source {
        val updates: Flow<Any?>
    }

    interface Repository {
        fun observe(primaryKey: Any?, secondaryKey: Any?): Flow<Any?>
    }
}

/** ScreenModel's provider of values. */
interface DefaultFlowProvider {
    val values: Flow<Any?>
}

/** A single-value flow of [value] (kind 1, as FetchCoroutine builds it). */
class ValueFlow(val kind: Int, val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(value)
}

/** A flow piece of FetchCoroutine's pipelines; unidentified, so it can't be collected here. */
abstract class PipelineFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit =
        throw UnsupportedOperationException("${javaClass.simpleName}: no view model of the app collects it")
}

/** [upstream] transformed, by [kind], with [block]. */
class TransformedFlow(val kind: Int, val upstream: Flow<Any?>, val block: Any?) : PipelineFlow()

/** [upstream] wrapped by [kind]. */
class WrappedFlow(val upstream: Flow<Any?>, val kind: Int) : PipelineFlow()

object FlowUtils {
    /** [flow] wrapped; unidentified. */
    fun wrap(flow: Flow<Any?>): Flow<Any?> = throw UnsupportedOperationException("FlowUtils.wrap: no view model of the app collects it")
}

/** A handler of [arity] arguments, of kind [kind], that FetchCoroutine hands a TransformedFlow. */
class FlowHandler(val arity: Int, val completion: Continuation<*>?, val kind: Int)

/** The update that FetchCoroutine's second pipeline hands a TransformedFlow for [screen]. */
class UpdateLambda(val screen: ScreenModel, val completion: Continuation<*>?)

/** Collects into [screen], by [kind]; unidentified. */
class ScreenCollector(val screen: ScreenModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("ScreenCollector kind $kind")
}

/** Collects into [screen]'s state, by [kind]; unidentified. */
class StateCollector(val screen: ScreenModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("StateCollector kind $kind")
}
