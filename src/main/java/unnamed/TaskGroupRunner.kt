/*
 * Combines the latest values of several flows. One collector per flow sends IndexedValue items
 * into a shared channel, and the loop stores each item in its slot. The combiner is called only
 * after every slot has received a value, and then once per drained batch. It gets either the
 * results array itself or a copy in the array from poolProvider.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class TaskGroupRunner(
    val context: StreamCollector,
    val poolProvider: () -> Array<Any?>?,
    val combiner: suspend (StreamCollector, Array<Any?>) -> Unit,
    val tasks: Array<Flow<Any?>>
) {
    suspend fun run(
        source: CoroutineScope
    ) {
        val p = Markers.UNINITIALIZED
        val mapTasks = tasks
        val n = mapTasks.size
        // With no flows, the combiner is never called.
        if (n == 0) return
        val results = arrayOfNulls<Any?>(n)
        // The UNINITIALIZED marker tells which slots have never been filled; pending counts them
        // down.
        results.fill(p, 0, n)
        val c = Channel<Any?>(n)
        val done = AtomicInteger(n)
        for (i in 0..<n) {
            TaskLauncher.launch(source, null, null, IndexedCollectTask(mapTasks, i, done, c, null), 3)
        }
        val seen = ByteArray(n)
        // A generation byte marks slots seen in the current batch, so seen need not be cleared
        // between batches.
        var gen: Byte = 1
        var pending = n
        var received = c.receiveCatching()
        while (true) {
            // The loop ends once receiveCatching reports a closed channel.
            val token = received.getOrNull() as IndexedValue<*>? ?: break
            var current = token
            val expectedGen = gen
            // Drain every value already queued, stopping at a second value for the same slot
            while (true) {
                val idx = current.index
                val prev = results[idx]
                results[idx] = current.value
                if (prev === p) pending--
                if (seen[idx] == expectedGen) {
                    break
                }
                seen[idx] = expectedGen
                current = c.tryReceive().getOrNull() as IndexedValue<*>? ?: break
            }
            if (pending == 0) {
                val merged = poolProvider()
                if (merged == null) {
                    combiner(context, results)
                } else {
                    results.copyInto(merged)
                    combiner(context, merged)
                }
            }
            gen = (gen + 1).toByte()
            received = c.receiveCatching()
        }
    }
}
