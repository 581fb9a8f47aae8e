/*
 * Holds the state of a water-compliance history screen: the chosen year window, the timeline
 * filter, loading and error flags, and the loaded result in yearsState. The year window and the
 * filter are restored from savedState at construction and written back whenever they change.
 * restartLoading cancels any earlier load, resets the flags and launches a LoadTask for the chosen
 * years; loadDataForYears turns the fetched snapshots into the LoadedState or NoDataState that
 * ends up in yearsState. Changing the filter only rewrites the filter inside an already loaded
 * state, so no new fetch is made.
 */
package unnamed

import java.time.Clock
import kotlinx.coroutines.Job

class ComplianceViewModel(
    val repository: DateRepository,
    val yearOptions: AppScope,
    val countryCode: String,
    val region: String,
    val clock: Clock,
    val savedState: SavedValues,
) : BaseViewModel() {

    /**
     * Starts as LoadingState and is reset to it on every restartLoading call, so observers see
     * loading until a load result replaces it.
     */
    @JvmField
    val yearsState = StateCells.create(LoadingState)
    val yearsFlow = StateViews.readOnly(yearsState)
    val yearsSharedFlow =
        Sharing.share(yearsFlow, ViewModelScopes.scopeOf(this), Sharing.defaultTimeout, Transformer(21))

    /**
     * A saved value outside YearOptions.supported is dropped to null, which leads init to the
     * ScopedTask branch instead of loading.
     */
    @JvmField
    val selectedYears = StateCells.create(
        (savedState.get("years") as Int?)?.takeIf { it in YearOptions.supported }
    )
    val selectedYearsFlow = StateViews.readOnly(selectedYears)

    /**
     * An unknown saved filter name falls back to ALL, as does a missing one.
     */
    val filterState = StateCells.create(
        (savedState.get("filter") as String?)?.let { name ->
            TimelineFilter.entries.firstOrNull { it.name == name } ?: TimelineFilter.ALL
        } ?: TimelineFilter.ALL
    )
    val filterFlow = StateViews.readOnly(filterState)

    @JvmField
    val loadingState = StateCells.create(false)
    val loadingFlow = StateViews.readOnly(loadingState)

    val errorState = StateCells.create(null)
    val errorFlow = StateViews.readOnly(errorState)

    @JvmField
    var loadJob: Job? = null

    init {
        // A load starts only when a valid year window was restored.
        if (selectedYears.value != null) {
            restartLoading(false)
        } else {
            TaskLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                ScopedTask(this, null, 22),
                3
            )
        }
    }

    /**
     * A function that loads all the data for the graphs
     */
    suspend fun loadDataForYears(numYears: Int, ignoreCache: Boolean): Any {
        // With numYears 3, the start date is the same calendar day three years back, taken in
        // Zones.appZone.
        val startDate = clock.instant().atZone(Zones.appZone).toLocalDate().minusYears(numYears.toLong())
        val snapshots = repository.fetchSnapshots(countryCode, region, startDate, ignoreCache)

        // An empty fetch becomes NoDataState, not a LoadedState with an empty list.
        return if (snapshots.isEmpty()) {
            NoDataState(startDate)
        } else {
            // Each snapshot keeps only the categories whose status is NON_COMPLIANT. A snapshot
            // failing only physicochemicalLimits gives [PHYSICOCHEMICAL_LIMITS], and a fully
            // compliant one gives an empty list.
            val graphDataList = snapshots.sortedWith(EntryComparator(21)).map { snapshot ->
                val historicalCompliance = listOf(
                    MappedEntry(ComplianceCategory.BACTERIOLOGICAL_LIMITS, snapshot.bacteriologicalLimits),
                    MappedEntry(ComplianceCategory.PHYSICOCHEMICAL_LIMITS, snapshot.physicochemicalLimits),
                    MappedEntry(ComplianceCategory.BACTERIOLOGICAL_REFERENCES, snapshot.bacteriologicalReferences),
                    MappedEntry(ComplianceCategory.PHYSICOCHEMICAL_REFERENCES, snapshot.physicochemicalReferences)
                ).filter { it.second == ComplianceStatus.NON_COMPLIANT }.map { it.first }

                ComplianceEntry(snapshot, historicalCompliance)
            }

            // The filter is read when the load finishes, so a filter chosen while loading still
            // applies.
            LoadedState(startDate, graphDataList, filterState.value)
        }
    }

    /** Restarts the loading process*/
    fun restartLoading(ignoreCache: Boolean) {
        // With no year window chosen, nothing is reset or launched.
        val years = selectedYears.value ?: return
        // Cancelling the earlier job stops an older load from later overwriting the result for the
        // new window.
        loadJob?.cancel(null)
        loadingState.replace(null, false)
        errorState.value = null
        yearsState.replace(null, LoadingState)

        loadJob = TaskLauncher.launch(
            ViewModelScopes.scopeOf(this),
            null,
            null,
            LoadTask(this, years, ignoreCache, null),
            3
        )
    }

    /** Shows the history over the last [years] years, loading it. */
    fun selectYears(years: Int) {
        selectedYears.value = years
        // Persisted so the window survives recreation and is restored by selectedYears.
        savedState["years"] = years
        restartLoading(false)
    }

    /** Shows the samples that [filter] keeps. */
    fun selectFilter(filter: TimelineFilter) {
        filterState.value = filter
        savedState["filter"] = filter.name
        (yearsState.value as? LoadedState)?.let { yearsState.value = it.copy(filter = filter) }
    }

    /** Pull to refresh: fetches the history again, keeping what is shown meanwhile (SuspendBlock label 1). */
    fun refresh() {
        SuspendBlock(0, this, ComplianceViewModel::class.java, "refresh", "refresh()V", 0, 1).invokeSuspend()
    }

    /** Loads the history again after a failed load (SuspendBlock label 2). */
    fun retry() {
        SuspendBlock(0, this, ComplianceViewModel::class.java, "retry", "retry()V", 0, 2).invokeSuspend()
    }
}
