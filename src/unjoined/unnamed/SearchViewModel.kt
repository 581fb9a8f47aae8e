package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Clock
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchViewModel(
        val dataSource: ItemSource,
        val stateStore: SettingsStore,
        val title: String,
        val subtitle: String,
        val clock: Clock,
        val handle: SavedStateHandle,
) : ViewModel() {
    var searchJob: Job? = null
    var query: String? = null
    val searchDelay: Duration = SEARCH_DELAY
    /**
     * The query restored from saved state, or empty when none was saved.
     */
    val queryInput = MutableStateFlow(handle.get<String>("query") ?: "")
    val queryText: StateFlow<String> = queryInput.asStateFlow()
    val searchState = MutableStateFlow(SearchState.Initial)
    val state = searchState.asStateFlow()
    val uiState = state.mapState(viewModelScope, defaultStopTimeout, SearchStateMapper(1))

    init {
        val text = queryInput.value.collapseWhitespace()
        // A search runs at startup only if the restored text has at least three characters after
        // whitespace is collapsed.
        if (text.collapseWhitespace().length >= 3) {
            search(text, false)
        }
    }

    fun search(text: String, force: Boolean) {
        // The previous search is cancelled so only the latest text keeps running.
        searchJob?.cancel()
        query = text
        searchJob = viewModelScope.launch(block = SearchTask(force, this, text, null))
    }

    // Falls back to three years when the configured period can't be read.
    suspend fun loadStartDate(): LocalDate {
        val years =
                try {
                    stateStore.historyYears.first()
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the coroutine is not swallowed by the general
                    // fallback below.
                    throw e
                } catch (e: Exception) {
                    3
                }
        // This is today's date in defaultZone minus the years. For February 29 minus a count that
        // lands in a non-leap year, the result is February 28.
        return clock.instant().atZone(defaultZone).toLocalDate().minusYears(years.toLong())
    }

    companion object {
        val SEARCH_DELAY: Duration = 600.milliseconds
    }
}
