// A pair of values under the name SynchroRepository (a dated cache entry) and ComplianceViewModel give it.
package unnamed

/**
 * A pair of values. SynchroRepository's summary cache reads it as a [date] and the [value] cached
 * on that day; ComplianceViewModel reads [first] and [second].
 */
data class MappedEntry<out A, out B>(val first: A, val second: B) {
    /** [first], as the day a cache entry was stored. */
    val date: A get() = first

    /** [second], as the value a cache entry holds. */
    val value: B get() = second
}
