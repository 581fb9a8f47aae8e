// The followed communes and networks (table suivi, Filterer), each with its latest sample as the daily sync stored it (SynchroStore.observeHistory), and the removal of one behind its confirmation.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The followed networks (Filterer); each opens its commune's screen through [onOpen] (commune,
 * network, CommuneHeader), and its removal asks for confirmation (RemovalConfirmAction's buttons).
 */
@Composable
fun followsScreen(container: AppContainer, onOpen: Action3, onBack: () -> Unit) {
    val model = viewModel { Filterer(container.sampleCacheDao(), container.synchroStore() as SynchroRepository) }
    val followed by model.items.collectAsState()
    val selected by model.selectedState.collectAsState()
    val select = remember(model) { ItemFilter { model.select(it as AlertItem) } }
    Scaffold(
        topBar = {
            backTopBar(onBack) { Text("Communes suivies") }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            val rows = followed
            if (rows != null && rows.isEmpty()) {
                messageBlock("Aucune commune suivie : cherchez une commune, puis suivez l'un de ses réseaux.", error = false)
            }
            LazyColumn {
                items(rows.orEmpty()) { row ->
                    followedRow(container, row, onOpen, select)
                    HorizontalDivider()
                }
            }
        }
    }
    (selected as AlertItem?)?.let { item ->
        AlertDialog(
            onDismissRequest = { ActionContinuation(0, model, Filterer::class.java, "dismissRemoval", "dismissRemoval()V", 0, 7).invoke() },
            confirmButton = { removalButton(RemovalConfirmAction(model, 0)) },
            dismissButton = { removalButton(RemovalConfirmAction(model, 1)) },
            text = { Text("Ne plus suivre le réseau ${item.label} de ${item.area} ?") },
        )
    }
}

/** A removal dialog's button (RemovalConfirmAction), in a group of its own. */
@Composable
fun removalButton(button: RemovalConfirmAction) {
    button.invoke(currentComposer, 0)
}

/** A followed network: its commune, its name and its latest stored sample (date and conclusion), if any; its bin asks to remove it through [onRemove]. */
@Composable
fun followedRow(container: AppContainer, row: AlertItem, onOpen: Action3, onRemove: ItemFilter) {
    val history = remember(row) { container.synchroStore().observeHistory(row.code, row.parameter) }
    val trend by history.collectAsState(null)
    val latest = trend?.latest
    ListItem(
        headlineContent = { Text(row.area) },
        overlineContent = { Text(row.label) },
        supportingContent = {
            Text(
                if (latest == null) "Aucune analyse enregistrée"
                else "Dernière analyse du " + DAY_FORMAT.format(latest.sampledAt) + latest.sample.conclusion?.let { " : $it" }.orEmpty(),
            )
        },
        trailingContent = {
            IconButton(onClick = { CollectTask(onRemove, row, 0).invoke() }) { Icon(Icons.Filled.Delete, contentDescription = "Ne plus suivre") }
        },
        modifier = Modifier.clickable { onOpen.invoke(row.code, row.parameter, CommuneHeader(row.area, row.label)) },
    )
}
