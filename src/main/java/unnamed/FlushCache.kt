package unnamed

import androidx.collection.MutableScatterMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation

/*
 * The Compose Recomposer's parts as its recompose-and-apply loop (CacheFlushJob) reads them; the real ones are
 * internal or private to the runtime. The frame work itself (FlushPass) is the real library's.
 */

/** The Recomposer: its lock, the waiter for work, the movable content queued and detached, and its frame state. */
abstract class FlushCache {
    val lock = Any()
    var workWaiter: CancellableContinuation<Unit>? = null
    val queuedKeys = mutableListOf<CacheKey>()
    val keyIndex = KeyIndex()
    val keyOwners = mutableMapOf<Any?, Any?>()
    val detachedStates = mutableMapOf<CacheKey, DetachedState>()
    val pendingEntries = mutableListOf<CacheKey>()
    val flushState = FlushState()

    abstract fun hasWork(): Boolean

    abstract fun prepareFlush(): Boolean

    abstract fun removeEntry(entry: CacheEntry)

    /** The two maps of the movable content index. */
    class KeyIndex {
        var forward: Any? = KeyTable()
        var backward: Any? = KeyTable()
    }

    /** The frame count and the observers told when a frame completes. */
    class FlushState {
        var counter: Any? = AtomicCounter()
        var observers: Any? = null
    }
}

/** Runs one frame of recomposition and change application (the loop's parent frame clock). */
interface PassRunner {
    suspend fun runPass(pass: FlushPass)
}

/** One frame's work over the loop's reused collections; its body is the real Recomposer's. */
class FlushPass(
    val cache: FlushCache, val cacheC: EntryMap, val cacheD: EntryMap, val jobs: MutableList<CacheEntry>,
    val entries: MutableList<CacheKey>, val cacheA: EntryMap, val closeables: MutableList<CacheEntry>,
    val cacheB: EntryMap, val seen: EntrySetView,
)

/** A composition the Recomposer drives (ControlledComposition). */
interface CacheEntry {
    fun close()

    fun release()
}

/** A movable content reference waiting to be inserted. */
interface CacheKey

/** The state of movable content that left the composition. */
interface DetachedState

/** A scatter set as the loop scans it: its element slots and one metadata byte per slot, eight to a word. */
class EntryMap {
    var elements: Array<Any?> = arrayOfNulls(0)
    var metadata: LongArray = LongArray(0)

    /** Empties every slot. */
    fun clear() {
        elements.fill(null)
        metadata.fill(-0x7f7f7f7f7f7f7f80L)
    }
}

/** A set view over a scatter set. */
class EntrySetView(val map: EntryMap)

/** A growable list as the loop reads it: its item slots and size. */
class ArrayBuffer(capacity: Int) {
    var items: Array<Any?> = arrayOfNulls(capacity)
    var size = 0

    fun add(item: Any?) {
        if (size == items.size) {
            items = items.copyOf(maxOf(1, size * 2))
        }
        items[size++] = item
    }
}

object BufferConversions {
    @JvmStatic
    fun toBuffer(list: List<Any?>): ArrayBuffer {
        val buffer = ArrayBuffer(list.size)
        list.forEach(buffer::add)
        return buffer
    }
}

object EmptyBuffers {
    @JvmField
    val EMPTY = ArrayBuffer(0)
}

typealias KeyTable = MutableScatterMap<Any, Any>

typealias AtomicCounter = AtomicInteger

/** The observers of the frame state, updated with a callback. */
abstract class ObserverList {
    abstract fun update(callback: CacheCallback)
}

/** The update of the frame observers that the loop sends (kind 3 of a merged lambda group). */
class CacheCallback(val kind: Int)
