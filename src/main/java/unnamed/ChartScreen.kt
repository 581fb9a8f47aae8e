// A parameter's chart: its values over time for a commune and network (TimelineRepository.getSeries) over the settings' history years, drawn by ConfigurableContent and ChartContent.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import java.time.LocalDate
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** What the chart screen shows: loading, a failure, or the series (null when it has no point) and its chart data. */
data class DetailState(val loading: Boolean, val error: ErrorKind?, val series: DayOverride?, val data: ChartData?)

/**
 * The chart of parameter [parameter] for commune [commune] and network [udi]: its series over the
 * history years (read once [load] is given them), the visible range and the selected point.
 */
class DetailViewModel(private val repository: TimelineSource, val commune: String, val udi: String, val parameter: String) : ViewModel() {
    val state = MutableStateFlow(DetailState(true, null, null, null))

    /** The days shown, in epoch days; null until the series is loaded. */
    val range = mutableStateOf<ValueRange?>(null)

    /** The index of the selected point, if any. */
    val selected = mutableStateOf<Int?>(null)

    private var years: Int? = null

    /** Loads the series sampled over the [years] years up to today, unless those years are loaded already. */
    fun load(years: Int) {
        if (this.years == years) return
        this.years = years
        viewModelScope.launch {
            val today = LocalDate.now(defaultZone)
            val start = today.minusYears(years.toLong())
            val loaded = try {
                val series = repository.getSeries(commune, udi, setOf(parameter), start, false)
                DetailState(false, null, series, series?.let { chartDataOf(it, start, today) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: ServiceException) {
                DetailState(false, ErrorMapper.map(e), null, null)
            }
            range.value = loaded.data?.let { RangeUtils.toDoubleRange(it.b) }
            selected.value = null
            state.value = loaded
        }
    }
}

/**
 * [series] as the chart draws it from [start] to [end]: its points by day, a result with no
 * readable value (RangeUtils.parseThreshold) being missing and breaking the line; its limit's and
 * reference's marks against the values' span; highlighted (drawn as a dot) the points beyond the
 * limit and those no line reaches, as a lone point. The range spans the days from [start] to [end]
 * and every point.
 */
fun chartDataOf(series: DayOverride, start: LocalDate, end: LocalDate): ChartData {
    val values = series.results.map { RangeUtils.parseThreshold(it) }
    val points = series.results.mapIndexed { index, record ->
        val day = record.instant.atZone(defaultZone).toLocalDate().toEpochDay().toDouble()
        ChartPoint(day, values[index] ?: 0.0, values[index] == null, index > 0 && values[index - 1] != null)
    }
    val known = values.filterNotNull()
    val low = known.minOrNull() ?: 0.0
    val high = known.maxOrNull() ?: 0.0
    val limit = series.limitThreshold
    val highlighted = lazy {
        values.mapIndexed { index, value ->
            val alone = values.getOrNull(index - 1) == null && values.getOrNull(index + 1) == null
            value != null && (alone || limit != null && (limit.upper?.let { value > it } == true || limit.lower?.let { value < it } == true))
        }
    }
    val days = points.map { it.time } + start.toEpochDay().toDouble() + end.toEpochDay().toDouble()
    return ChartData(
        RangeLimits(days.min(), days.max()),
        ArrayList(points),
        RangeUtils.toPoints(limit, low, high),
        RangeUtils.toPoints(series.referenceThreshold, low, high),
        highlighted,
    )
}

/** The chart's colours from the theme: the line in primary, the limit in error, the reference and grid in outline tones. */
@Composable
fun chartColors(): ChartColors {
    val scheme = MaterialTheme.colorScheme
    return ChartColors(
        scheme.primary.value.toLong(),
        scheme.outline.value.toLong(),
        scheme.outlineVariant.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.primary.value.toLong(),
        scheme.error.value.toLong(),
        scheme.tertiary.value.toLong(),
        scheme.surface.value.toLong(),
    )
}

/**
 * The chart screen of parameter [parameter] ([label]) for commune [commune] and network [udi], on
 * DetailViewModel (SwitchingContinuation kind 9), over the settings' history years; [onBack]
 * returns.
 */
@Composable
fun chartScreen(container: AppContainer, commune: String, udi: String, parameter: String, label: String, onBack: () -> Unit) {
    val model = viewModel(key = "chart/$commune/$udi/$parameter") {
        SwitchingContinuation(container, commune, udi, parameter).invoke(this) as DetailViewModel
    }
    LaunchedEffect(model) { model.load(container.scope().historyYears.first()) }
    val state by model.state.collectAsState()
    Scaffold(topBar = { backTopBar(onBack) { Text(state.series?.label ?: label) } }) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            val series = state.series
            val data = state.data
            when {
                state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                state.error != null -> errorBanner(state.error!!)
                series == null || data == null || data.labels().isEmpty() ->
                    messageBlock("Aucune valeur enregistrée pour ce paramètre sur la période.", error = false)
                else -> Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) { chartBody(model, series, data) }
            }
        }
    }
}

/** The chart of [series] ([data]) with its caption and summary: ConfigurableContent's 24 values. */
@Composable
fun chartBody(model: DetailViewModel, series: DayOverride, data: ChartData) {
    val selected = model.selected.value
    val record = selected?.let { series.results.getOrNull(it) }
    val value = record?.let { valueText(it, series.unit) }
    val date = record?.let { DAY_FORMAT.format(it.instant.atZone(defaultZone)) }
    val fallback = "Touchez un point pour voir sa date et sa valeur."
    val full = RangeUtils.toDoubleRange(data.b)
    val interactions = remember { MutableInteractionSource() }
    val dragged by interactions.collectIsDraggedAsState()
    val range = model.range
    val zoomed = range.value.let { it != null && (it.a > full.a || it.b < full.b) }
    val select = rememberUpdatedState<(Any?) -> Unit> { model.selected.value = it as Int? }
    val step = { direction: Int ->
        RangeUtils.wrapIndex(model.selected.value, direction, data.primary.size)?.let { model.selected.value = it }
        true
    }
    val content = ConfigurableContent(
        LocalDensity.current,
        data,
        MaterialTheme.typography.labelSmall,
        Locale.FRANCE,
        zoomed || dragged,
        range,
        rememberTextMeasurer(),
        selected,
        Modifier,
        chartColors(),
        series,
        select,
        null,
        interactions,
        rememberUpdatedState(selected),
        series.unit,
        series.label,
        if (date == null) fallback else "$date : $value",
        listOf(CustomAccessibilityAction("Point précédent") { step(-1) }, CustomAccessibilityAction("Point suivant") { step(1) }),
        if (zoomed) ({ range.value = full; true }) else null,
        date,
        value,
        fallback,
        remember { mutableStateOf(false) },
    )
    content.invoke(currentComposer, 0)
    series.limit?.let { boundText("Limite : ", it) }
    series.reference?.let { boundText("Référence : ", it) }
}

/** A point's value as written, formatted with its unit (ParameterFormatKt). */
@Composable
private fun valueText(record: AlertRecord, unit: String?): String =
    ParameterFormatKt.formatValue(record.d, record.c, unit, currentComposer, 0) ?: record.d.orEmpty()

/** A limit or reference ([text], formatted) after its [name]. */
@Composable
private fun boundText(name: String, text: String) {
    Text(name + ParameterFormatKt.formatText(text, currentComposer), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 8.dp))
}
