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
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchViewModel(
        val dataSource: CommuneSearchSource,
        val stateStore: SettingsStore,
        val title: String,
        val subtitle: String,
        val clock: Clock,
        val handle: SavedStateHandle,
        val locationProvider: LocationProvider,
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

    /** The recent communes and networks, newest first (the settings keep five). */
    val recents: StateFlow<List<NameEntry>> =
            stateStore.recentAlertsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(defaultStopTimeout), emptyList())

    /** The results of the latest search by INSEE code, best first, each with the network chosen for it in the settings. */
    val entries: StateFlow<Map<String, CodeEntry>> =
            combine(uiState, stateStore.udiChoices) { records, choices ->
                val map = LinkedHashMap<String, CodeEntry>()
                for (record in records) map.putIfAbsent(record.label, CodeEntry(record, choices[record.label]))
                map as Map<String, CodeEntry>
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(defaultStopTimeout), emptyMap())

    /** The "locate me" block. */
    val locateState = MutableStateFlow<ContentState>(IdleState)
    val contentState: StateFlow<ContentState> = locateState.asStateFlow()
    var locateJob: Job? = null

    init {
        val text = queryInput.value.collapseWhitespace()
        // A search runs at startup only if the restored text has at least three characters after
        // whitespace is collapsed.
        if (text.collapseWhitespace().length >= 3) {
            search(text, false)
        }
    }

    /** The search field changed: keeps the text and searches it after the typing pause, or stops searching under three characters. */
    fun onQueryChange(text: String) {
        queryInput.value = text
        handle["query"] = text
        val collapsed = text.collapseWhitespace()
        if (collapsed.length >= 3) {
            if (collapsed != query || searchState.value is ItemError) search(collapsed, true)
        } else {
            searchJob?.cancel()
            query = null
            searchState.value = SearchState.Initial
        }
    }

    /** Drops [entry] from the recent communes. */
    fun removeRecent(entry: NameEntry) {
        viewModelScope.launch {
            stateStore.setRecentAlerts(stateStore.recentAlertsFlow.first().filterNot { it.first == entry.first && it.second == entry.second })
        }
    }

    /** Makes [entry]'s network its commune's chosen one and puts it first among the recent communes (once per commune and network). */
    fun addRecent(entry: NameEntry) {
        viewModelScope.launch {
            stateStore.setUdiChoice(entry.first, entry.second, entry.fourth)
            val others = stateStore.recentAlertsFlow.first().filterNot { it.first == entry.first && it.second == entry.second }
            stateStore.setRecentAlerts(listOf(entry) + others)
        }
    }

    /** Finds the commune where the device is (the location permission must be granted). */
    fun locate() {
        locateJob?.cancel()
        locateState.value = LoadingState
        locateJob = viewModelScope.launch {
            locateState.value = when (val result = locationProvider.currentLocation()) {
                LocationResult.PermissionDenied -> ErrorState(LocateFailure.PERMISSION_DENIED)
                LocationResult.Unavailable -> ErrorState(LocateFailure.UNAVAILABLE)
                LocationResult.ProvidersDisabled -> ErrorState(LocateFailure.PROVIDERS_DISABLED)
                is LocationResult.Found -> {
                    val record = dataSource.nearest(result.latitude, result.longitude)
                    if (record == null) ErrorState(LocateFailure.NOT_FOUND) else ResultState(record, record.label)
                }
            }
        }
    }

    /** The answer to the location permission request: locates when granted. */
    fun onPermissionResult(granted: Boolean) {
        if (granted) locate() else locateState.value = ErrorState(LocateFailure.PERMISSION_DENIED)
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
