// The screen of a commune and network's pesticide results (PesticideViewModel): a field that narrows them, then the list, its loading, absence or failure.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import java.time.Clock

/**
 * The pesticide results of commune [commune] and network [udi] (named [title]) in their newest
 * analysis, as PesticideViewModel loads them through FamilySource (the history's samples, then
 * PagedRepository's results): the field narrows them, the top bar loads them again.
 */
@Composable
fun pesticidesScreen(container: AppContainer, commune: String, udi: String, title: String, onBack: () -> Unit) {
    // The key holds the commune and the network, so each pair gets its own view model. Coming back
    // to the same pair within the same owner reuses that model, with its loaded list and query;
    // the factory block runs only when no model with that key exists yet.
    val model = viewModel(key = "pesticides/$commune/$udi") {
        // The casts throw ClassCastException if ProviderFactory ids 14 and 16 give other types.
        // The clock is read by PesticideFetch to count the history years back from today.
        PesticideViewModel(
            FamilySource(ProviderFactory(container, 14).invoke() as TimelineRepository, ProviderFactory(container, 16).invoke() as PagedRepository),
            container.settings.value as SettingsStore,
            commune,
            udi,
            Clock.systemDefaultZone(),
        )
    }
    // A null state draws nothing below the field, which is the case while the first load runs.
    val state by model.state.collectAsState()
    val loading by model.request.loading.collectAsState()
    // This is compared with == true below, so any other value, null included, hides the banner and
    // its close button.
    val refreshFailed by model.flagState.collectAsState()
    // rememberSaveable keeps the typed text across recreation; model.query is null before any
    // search, so the field starts empty.
    var text by rememberSaveable { mutableStateOf(model.query.orEmpty()) }
    Scaffold(
        topBar = {
            backTopBar(onBack, {
                // Each click builds a new ActionContinuation and invokes it at once, so no action
                // object is kept between clicks.
                IconButton(onClick = { ActionContinuation(0, model, PesticideViewModel::class.java, "onRefresh", "onRefresh()V", 0, 26).invoke() }) {
                    Icon(Icons.Filled.Refresh, contentDescription = "Actualiser")
                }
            }) {
                Column {
                    Text("Pesticides")
                    // The subtitle appears only for a non-empty title; otherwise only "Pesticides"
                    // shows.
                    if (title.isNotEmpty()) Text(title, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Each change calls search with force false, which returns early when the text already
            // equals the query. The list is narrowed from the response already held, not loaded
            // again.
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    model.search(it, false)
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                label = { Text("Filtrer par nom") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { ActionContinuation(0, model, PesticideViewModel::class.java, "searchAgain", "searchAgain()V", 0, 28).invoke() }),
            )
            // The bar is drawn above whatever list is still shown, so a refresh that keeps its
            // results shows both.
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (refreshFailed == true) {
                // errorKind can be null here, in which case the banner is skipped but the close
                // button below still appears.
                model.errorKind?.let { errorBanner(it) }
                TextButton(onClick = { ActionContinuation(0, model, PesticideViewModel::class.java, "dismissError", "dismissError()V", 0, 0).invoke() }, modifier = Modifier.padding(horizontal = 8.dp)) { Text("Fermer") }
            }
            // The state is copied into a local so that the Failed and Success branches can
            // smart-cast it.
            when (val shown = state) {
                null -> Unit
                // The date is the start of the searched window, request.state, which
                // PesticideFetch sets to today minus the settings' history years: with 3, the date
                // three years before today.
                Empty -> messageBlock("Aucune analyse de pesticides pour ce réseau depuis le " + DAY_FORMAT.format(model.request.state.value) + ".", error = false)
                is Failed -> {
                    // A Failed state replaces the whole list with the failure's kind and a retry
                    // button.
                    errorBanner(shown.kind)
                    OutlinedButton(onClick = { ActionContinuation(0, ErrorHandler(model, null), ErrorHandler::class.java, "retry", "retry()V", 0, 13).invoke() }, modifier = Modifier.padding(horizontal = 16.dp)) { Text("Réessayer") }
                }
                is Success -> LazyColumn(Modifier.fillMaxSize()) {
                    item { ListItem(headlineContent = { Text("Analyse du " + DAY_FORMAT.format(shown.response.sample.date.atZone(defaultZone))) }) }
                    // The items are already narrowed by the query, so an empty list means no name
                    // matched. The message quotes the trimmed query under the sample header.
                    if (shown.response.items.isEmpty()) {
                        item { messageBlock("Aucun pesticide ne correspond à « " + model.query.orEmpty().trim() + " ».", error = false) }
                    }
                    // Every row, the last one included, is followed by a divider.
                    items(shown.response.items) { result ->
                        resultRow(result)
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
