package unnamed

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CoroutineTaskTest {
    /** A collector that suspends resumes CoroutineTask's emit through its frame (ContinuationDelegate), which ends emit with the collector's outcome. */
    @Test
    fun emitResumesThroughItsFrame() {
        assertEquals(listOf("a", "b c"), runBlocking { flowOf(" a ", "b c ").through(13).onEach { yield() }.toList() })
        assertThrows(IllegalStateException::class.java) {
            runBlocking { flowOf("x").through(13).collect { yield(); error("collector failed") } }
        }
    }
}
