// The commune search's state (SearchViewModel, searchWithSync), its failure kinds, and the helpers the view model builds on.
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Where the latest search stands: not started, running, failed, or done with no commune or with some. */
sealed class SearchState {
    /** No search has run (or the text is too short to search). */
    object NotStarted : SearchState() {
        override fun toString(): String = "NotStarted"
    }

    companion object {
        /** The state before any search, typed as a [SearchState] so that a state flow built on it takes the others. */
        @JvmField
        val Initial: SearchState = NotStarted
    }
}

/** A search for [query] is running. */
data class ItemStarted(@JvmField val query: String) : SearchState()

/** The search for [query] failed with [kind]. */
data class ItemError(@JvmField val query: String, @JvmField val kind: ErrorKind) : SearchState()

/** The search for [query] found no commune ([date] is the start of the history period it ran with). */
data class ItemFound(@JvmField val query: String, @JvmField val date: LocalDate) : SearchState()

/** The search for [query] found the communes of [result], best first. */
data class ItemMixed(@JvmField val query: String, @JvmField val date: LocalDate, @JvmField val result: CommuneResults) : SearchState()

/** Why a request failed, as the screens tell it. */
enum class ErrorKind {
    /** The network could not be reached, or the request broke or timed out. */
    NETWORK,

    /** Hub'Eau answered with an error status. */
    SERVER,

    /** Hub'Eau's answer could not be read. */
    FORMAT,

    /** Anything else. */
    UNEXPECTED,
}

/** Sorts a PotableApi failure into an [ErrorKind]. */
object ErrorMapper {
    @JvmStatic
    fun map(exception: ServiceException): ErrorKind = when (exception) {
        is HttpStatusException -> ErrorKind.SERVER
        is RetryException -> ErrorKind.NETWORK
        is ApiException -> ErrorKind.FORMAT
        else -> ErrorKind.UNEXPECTED
    }

    /** The key set known for [code] (CollationGrouper); unidentified, as nothing in the app groups entries by code. */
    @JvmStatic
    fun lookup(code: String): ErrorGroup? = throw UnsupportedOperationException("lookup: no job of the app groups entries by code")

    /** The key set read from [code] itself (CollationGrouper); unidentified, as [lookup]. */
    @JvmStatic
    fun parseKeys(code: String): Set<*> = throw UnsupportedOperationException("parseKeys: no job of the app groups entries by code")
}

/** The zone the app reckons its days in. */
val defaultZone: ZoneId = ZoneId.of("Europe/Paris")

/** How long (ms) a shared flow keeps running after its last collector leaves, e.g. across a configuration change. */
const val defaultStopTimeout: Long = 5_000L

/** The search job SearchViewModel.search launches: [searchWithSync] for [text], which first waits the typing pause when [force] is true. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SearchTask(force: Boolean, viewModel: SearchViewModel, text: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { searchWithSync(viewModel, text, force) }

/**
 * Maps a search state to what the screen lists (kind 1: the communes found, none while nothing was found).
 * Only kind 1 is built.
 */
class SearchStateMapper(@JvmField val kind: Int) : (SearchState) -> List<PostalRecord> {
    override fun invoke(state: SearchState): List<PostalRecord> =
        if (state is ItemMixed) state.result.entries else emptyList()
}

/** This state flow mapped through [transform], shared in [scope] while collected (and [stopTimeout] ms after). */
fun <T, R> StateFlow<T>.mapState(scope: CoroutineScope, stopTimeout: Long, transform: (T) -> R): StateFlow<R> =
    map(transform).stateIn(scope, SharingStarted.WhileSubscribed(stopTimeout), transform(value))

/** Trims, then turns each whitespace run into one space: "  a \t b " becomes "a b". */
fun String.collapseWhitespace(): String = CollationGrouper.collapseWhitespace(this)

/** MutableStateFlow's write under the name searchWithSync uses: a null [expected] sets [value], else compare-and-set. */
fun <T> MutableStateFlow<T>.send(expected: T?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
