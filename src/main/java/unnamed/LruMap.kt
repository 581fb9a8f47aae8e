// A LinkedHashMap that keeps at most its initial capacity of entries, dropping the eldest (SynchroRepository's summary cache).
package unnamed

/**
 * A LinkedHashMap that keeps at most [maxEntries] entries: adding one more drops the eldest, which
 * is the least recently used one when [accessOrder] is true.
 */
class LruMap<K, V>(private val maxEntries: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<K, V>(maxEntries, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxEntries
}
