// kotlinx.coroutines Dispatchers.Default under the name its callers use.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object WorkDispatchers {
    val background: CoroutineDispatcher get() = Dispatchers.Default
}
