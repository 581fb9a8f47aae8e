/*
 * Runs an endless flush loop for a FlushCache, exposed as a suspend function value that takes a
 * scope and a PassRunner. Each round waits until the cache reports work, asks it to prepare a
 * flush, and hands the runner a FlushPass built over lists and entry maps that persist across
 * rounds. Then, under the cache lock, it detaches the queued keys with their states and resets the
 * flush counter and observers. clearAll empties those same collections, closing or releasing
 * entries depending on which one holds them, and moveEntries drains the cache's pending entries
 * into a caller's list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Implementing the suspend function type lets callers invoke an instance directly; the scope
 * argument is not used by the shown body.
 */
class CacheFlushJob(
    private val cache: FlushCache
) : suspend (CoroutineScope, PassRunner) -> Unit {

    /**
     * The loop has no break, so the method ends only through an exception, such as cancellation
     * while suspended waiting for work.
     */
    override suspend fun invoke(scope: CoroutineScope, runner: PassRunner) {
        // These are created once per invoke and given to every FlushPass, so their contents carry
        // over from one round to the next.
        val pendingJobs = mutableListOf<CacheEntry>()
        val pendingEntries = mutableListOf<CacheKey>()
        val closeables = mutableListOf<CacheEntry>()
        val cacheA = EntryMap()
        val cacheB = EntryMap()
        val cacheC = EntryMap()
        val seen = EntrySetView(cacheC)
        val cacheD = EntryMap()

        while (true) {
            // Waits until no other holder of the lock is inside it.
            synchronized(cache.lock) {}

            if (!cache.hasWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(cache.lock) {
                        if (cache.hasWork()) {
                            continuation
                        } else {
                            cache.workWaiter = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }

            // When prepareFlush returns false, the round is dropped and the loop goes back to
            // waiting for work.
            if (!cache.prepareFlush()) {
                continue
            }

            runner.runPass(
                FlushPass(cache, cacheC, cacheD, pendingJobs, pendingEntries, cacheA, closeables, cacheB, seen)
            )

            // The snapshot and all clearing happen in one locked block, so queuedKeys, the key
            // index tables, keyOwners and detachedStates are emptied together with the copy.
            val detached = synchronized(cache.lock) {
                if (cache.queuedKeys.isNotEmpty()) {
                    val queued = BufferConversions.toBuffer(cache.queuedKeys)
                    cache.queuedKeys.clear()
                    val keyIndex = cache.keyIndex
                    (keyIndex.forward as KeyTable).clear()
                    (keyIndex.backward as KeyTable).clear()
                    cache.keyOwners.clear()
                    val moved = ArrayBuffer(queued.size)
                    val queuedItems = queued.items
                    val queuedSize = queued.size
                    for (index in 0 until queuedSize) {
                        val key = queuedItems[index] as CacheKey
                        val state = cache.detachedStates.get(key)
                        moved.add(Pair(key, state))
                    }
                    cache.detachedStates.clear()
                    moved
                } else {
                    // When nothing is queued, the key tables and states are left untouched.
                    EmptyBuffers.EMPTY
                }
            }

            // Each detached entry is only type-checked here.
            val detachedItems = detached.items
            val detachedSize = detached.size
            for (index in 0 until detachedSize) {
                val pair = detachedItems[index] as Pair<*, *>
                val key = pair.first as CacheKey
                val state = pair.second as DetachedState?
            }

            // This runs after every completed pass: the counter returns to zero and the observers
            // receive a new CacheCallback.
            val flushState = cache.flushState
            (flushState.counter as AtomicCounter).set(0)
            (flushState.observers as ObserverList).update(CacheCallback(3))
        }
    }

    companion object {
        /**
         * Replaces destination's contents with source.pendingEntries in queue order. The source
         * queue is then emptied within the same hold of source.lock, so exactly what was copied is
         * removed.
         */
        @JvmStatic
        fun moveEntries(destination: MutableList<CacheKey>, source: FlushCache) {
            destination.clear()
            synchronized(source.lock) {
                val queue = source.pendingEntries
                val size = queue.size
                for (i in 0 until size) {
                    queue[i].let { item ->
                        destination.add(item)
                    }
                }
                source.pendingEntries.clear()
            }
        }

        /**
         * Everything happens under the cache lock. jobs and pending are cleared without touching
         * their items. Entries in closeables, cacheA and cacheD are closed and then removed from
         * the cache. Entries in cacheB are only released, and cacheC is cleared without visiting
         * its entries.
         */
        @JvmStatic
        fun clearAll(
            cache: FlushCache,
            jobs: MutableList<CacheEntry>,
            pending: MutableList<CacheKey>,
            closeables: MutableList<CacheEntry>,
            cacheA: EntryMap,
            cacheB: EntryMap,
            cacheC: EntryMap,
            cacheD: EntryMap
        ) {
            synchronized(cache.lock) {
                jobs.clear()
                pending.clear()
                var index = 0
                val size = closeables.size
                while (index < size) {
                    val entry = closeables[index]
                    entry.close()
                    cache.removeEntry(entry)
                    index++
                }
                closeables.clear()

                // Visits every occupied slot, eight metadata bytes per group.
                val elementsA = cacheA.elements
                val metadataA = cacheA.metadata
                // Metadata groups 0 through size minus 2 are scanned; an array of fewer than two
                // words skips the scan.
                val lastA = metadataA.size - 2
                if (lastA >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadataA[group]
                        // A metadata byte below 0x80 marks an occupied slot. The masked value
                        // equals all eight high bits only when each byte has its high bit set and
                        // the next bit clear, and such groups are skipped whole.
                        if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for groups before lastA and 7 for group lastA. For
                            // example, with lastA 3, group 3 gives 0.inv() = -1, whose ushr 31 is
                            // 1, so count is 7; group 2 gives (-1).inv() = 0, so count is 8.
                            val count = 8 - (group - lastA).inv().ushr(31)
                            for (slot in 0 until count) {
                                // The low byte describes the current slot; shifting by 8 after
                                // each slot brings the next byte down.
                                if (slots and 0xffL < 0x80L) {
                                    // group shl 3 is group times 8, the element index of the
                                    // group's first slot.
                                    val entry = elementsA[(group shl 3) + slot] as CacheEntry
                                    entry.close()
                                    cache.removeEntry(entry)
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has a count below 8, so the scan ends after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastA) {
                            break
                        }
                        group++
                    }
                }
                cacheA.clear()

                val elementsB = cacheB.elements
                val metadataB = cacheB.metadata
                val lastB = metadataB.size - 2
                if (lastB >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadataB[group]
                        if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - (group - lastB).inv().ushr(31)
                            for (slot in 0 until count) {
                                // Same group scan as for cacheA, but occupied entries are only
                                // released here.
                                if (slots and 0xffL < 0x80L) {
                                    (elementsB[(group shl 3) + slot] as CacheEntry).release()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastB) {
                            break
                        }
                        group++
                    }
                }
                cacheB.clear()
                cacheC.clear()

                val elementsD = cacheD.elements
                val metadataD = cacheD.metadata
                val lastD = metadataD.size - 2
                // Same scan as for cacheA: each occupied entry is closed and removed from the
                // cache.
                if (lastD >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadataD[group]
                        if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - (group - lastD).inv().ushr(31)
                            for (slot in 0 until count) {
                                if (slots and 0xffL < 0x80L) {
                                    val entry = elementsD[(group shl 3) + slot] as CacheEntry
                                    entry.close()
                                    cache.removeEntry(entry)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastD) {
                            break
                        }
                        group++
                    }
                }
                cacheD.clear()
            }
        }
    }
}
