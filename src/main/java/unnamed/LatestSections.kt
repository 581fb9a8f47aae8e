// A commune and network's latest analysis: its stored sample (synced once a day, SynchroStore.needsSync) and its results, by family (ParameterClassifier) and formatted (ParameterFormatKt).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException

/** The heading of a family of parameters in the latest analysis. */
private val ParameterCategory.title: String
    get() = when (this) {
        ParameterCategory.RADIOACTIVITY -> "Radioactivité"
        ParameterCategory.MICROBIOLOGY -> "Microbiologie"
        ParameterCategory.DISINFECTION -> "Désinfection"
        ParameterCategory.METALS -> "Métaux"
        ParameterCategory.PHYSICOCHEMISTRY -> "Physico-chimie"
        ParameterCategory.ORGANIC_COMPOUNDS -> "Composés organiques"
        ParameterCategory.PESTICIDES -> "Pesticides"
        ParameterCategory.OTHER -> "Autres paramètres"
    }

/**
 * The latest sample of commune [commune] and network [udi]: its results are fetched once a day
 * (needsSync) and read back as the database holds them (observeHistory); a failed fetch shows
 * over what is stored. A result opens its parameter's chart ([openParameter] with its code and label).
 */
@Composable
fun latestAnalysis(container: AppContainer, commune: String, udi: String, openParameter: (String, String) -> Unit) {
    val store = container.synchroStore()
    var failure by remember(commune, udi) { mutableStateOf<ErrorKind?>(null) }
    LaunchedEffect(commune, udi) {
        failure = try {
            store.needsSync(commune, udi, false)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: ServiceException) {
            ErrorMapper.map(e)
        }
    }
    val history = remember(commune, udi) { store.observeHistory(commune, udi) }
    val trend by history.collectAsState(null)
    val latest = trend?.latest
    LazyColumn(Modifier.fillMaxSize()) {
        failure?.let { kind -> item { errorBanner(kind) } }
        if (latest == null) {
            if (trend != null) item { messageBlock("Aucune analyse enregistrée pour ce réseau.", error = false) }
            return@LazyColumn
        }
        item {
            ListItem(
                headlineContent = { Text("Analyse du " + DAY_FORMAT.format(latest.sampledAt)) },
                supportingContent = latest.sample.conclusion?.let { conclusion -> { Text(conclusion) } },
            )
        }
        val families = latest.results.groupBy { ParameterClassifier.classify(MeasurementResult(it.unite, it.libelle)) }.toSortedMap()
        for ((family, results) in families) {
            item {
                Text(
                    family.title,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).semantics { heading() },
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            items(results) { result ->
                resultRow(result) { openParameter(result.parameterCode, result.libelle ?: result.parameterCode) }
                HorizontalDivider()
            }
        }
    }
}

/** One result: its parameter, its value and unit, and the limit and reference it is held to; a tap runs [onClick], when given. */
@Composable
fun resultRow(result: ResultEntity, onClick: (() -> Unit)? = null) {
    val value = ParameterFormatKt.formatValue(result.resultText, result.resultNumber, result.unite, currentComposer, 0)
    val limit = ParameterFormatKt.formatText(result.limite.orEmpty(), currentComposer)
    val reference = ParameterFormatKt.formatText(result.reference.orEmpty(), currentComposer)
    val bounds = listOfNotNull(
        limit.takeIf { it.isNotBlank() }?.let { "Limite : $it" },
        reference.takeIf { it.isNotBlank() }?.let { "Référence : $it" },
    )
    ListItem(
        headlineContent = { Text(result.libelle ?: result.parameterCode) },
        supportingContent = if (bounds.isEmpty()) null else { { Text(bounds.joinToString(" · ")) } },
        trailingContent = { Text(value ?: result.resultText.orEmpty()) },
        modifier = if (onClick == null) Modifier else Modifier.clickable(onClick = onClick),
    )
}
