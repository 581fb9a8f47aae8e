// kotlinx.coroutines Flow types under the names the Kotlin files use (sj0.n is FlowCollector.emit).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

typealias sj0<T> = FlowCollector<T>

typealias ValueCollector = FlowCollector<Any?>

typealias StreamCollector = FlowCollector<Any?>

typealias ExecutionContext = CoroutineContext

suspend fun <T> FlowCollector<T>.n(value: T) = emit(value)
