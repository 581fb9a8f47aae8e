// The pesticides list of a commune and network: its view model, which loads the pesticide results through a SearchRequest, and the load it launches.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Clock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The pesticide results (ParameterClassifier's PESTICIDES) of commune [commune] and network [udi]
 * in their newest analysis back to the settings' history years, narrowed by [query].
 */
class PesticideViewModel(
    service: FamilySearch,
    @JvmField val settings: SettingsStore,
    commune: String,
    udi: String,
    @JvmField val clock: Clock,
) : ViewModel() {
    @JvmField val request = SearchRequest(service, commune, udi, ParameterCategory.PESTICIDES, viewModelScope)

    /** The text that narrows the list, null before any. */
    @JvmField var query: String? = null

    /** The results last found, null before any (or when none were found). */
    @JvmField var response: SampleResults? = null

    /** Why the last load failed, null when it did not. */
    @JvmField var errorKind: ErrorKind? = null

    /** What the list shows: null while it first loads, Empty, Success (the results [query] keeps) or Failed. */
    @JvmField val state = MutableStateFlow<SearchResult?>(null)

    /** True while the failure of a refresh ([errorKind]) is told over the results still shown. */
    @JvmField val flagState = ResultChannel(false)

    /** The force of the load that failed, which a retry loads again; null when none failed. */
    @JvmField val errorState = MutableStateFlow<Boolean?>(null)

    /** The force of the running load. */
    @JvmField var loadForce = false

    init {
        request.results.onEach { result ->
            when (result) {
                is Success -> {
                    response = result.response
                    errorKind = null
                    errorState.value = null
                }
                is Failed -> {
                    errorKind = result.kind
                    errorState.value = loadForce
                }
                Empty -> {
                    response = null
                    errorKind = null
                }
                null -> Unit
            }
            updateListFromResponse()
        }.catch(ErrorHandler(this, null) as suspend FlowCollector<SearchResult?>.(Throwable) -> Unit).launchIn(viewModelScope)
        request.errors.onEach { kind ->
            if (kind != null) {
                errorKind = kind
                flagState.value = true
            }
        }.launchIn(viewModelScope)
        reset()
    }

    /** Shows [response] as [query] narrows it (the names that hold it, accents and case aside), else the failure or the absence of results. */
    fun updateListFromResponse() {
        val shown = response
        val kind = errorKind
        val key = NameNormalizer.toSearchKey(query.orEmpty().trim())
        state.value = when {
            shown != null -> Success(shown.copy(items = shown.items.filter { NameNormalizer.toSearchKey(it.libelle.orEmpty()).contains(key) }))
            kind != null -> Failed(kind)
            request.results.value == Empty -> Empty
            else -> null
        }
    }

    /** Narrows the list to [text]; [force] narrows it again when [text] is the query already. */
    fun search(text: String, force: Boolean) {
        if (!force && text == query) return
        query = text
        updateListFromResponse()
    }

    /** Loads again ([force]: past the day's cache), the results shown staying meanwhile when [keepShown]. */
    fun refresh(force: Boolean, keepShown: Boolean) {
        if (!keepShown) {
            response = null
            request.results.value = null
        }
        errorKind = null
        errorState.value = null
        flagState.value = false
        updateListFromResponse()
        CoroutinesKt.launch(viewModelScope, null, null, PesticideFetch(null, this, force), 3)
    }

    /** Starts over: no query, and the list loaded anew. */
    fun reset() {
        query = null
        refresh(false, false)
    }

    /** Loads again the load that failed, with its force (ActionContinuation kind 25). */
    fun retry() {
        ActionContinuation(0, this, PesticideViewModel::class.java, "retry", "retry()V", 0, 25).invoke()
    }
}

/** A load of [model]'s list: back to the settings' history years from today, then its request searched ([force]: past the day's cache). */
class PesticideFetch(completion: Continuation<*>?, private val model: PesticideViewModel, private val force: Boolean) : LaunchedBlock() {
    override suspend fun run() {
        val years = model.settings.historyYears.first()
        model.loadForce = force
        model.request.state.value = model.clock.instant().atZone(defaultZone).toLocalDate().minusYears(years.toLong())
        model.request.search(force)
    }
}
