// One recent alert as the settings keep it: four text fields, the first two being its commune and network codes.
package unnamed

data class NameEntry(val first: String, val second: String, val third: String, val fourth: String) {
    /** The commune code ([first]) under CoroutineTask's name. */
    val name: String get() = first

    /** The network code ([second]) under CoroutineTask's name. */
    val code: String get() = second

    /** The commune code ([first]) under CacheSyncWork's name. */
    val species: String get() = first

    /** The network code ([second]) under CacheSyncWork's name. */
    val date: String get() = second
}
