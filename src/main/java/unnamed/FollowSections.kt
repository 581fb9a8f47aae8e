// The followed communes and networks (table suivi), each with its latest sample as the daily sync stored it (SynchroStore.observeHistory).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The followed networks, in the order followed; each opens its commune's screen through [onOpen] (commune, network, CommuneHeader). */
@Composable
fun followsScreen(container: AppContainer, onOpen: Action3, onBack: () -> Unit) {
    val followed by container.sampleCacheDao().items.collectAsState(null)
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
                    followedRow(container, row, onOpen)
                    HorizontalDivider()
                }
            }
        }
    }
}

/** A followed network: its commune, its name and its latest stored sample (date and conclusion), if any. */
@Composable
fun followedRow(container: AppContainer, row: SeriesRow, onOpen: Action3) {
    val history = remember(row) { container.synchroStore().observeHistory(row.key, row.variant) }
    val trend by history.collectAsState(null)
    val latest = trend?.latest
    ListItem(
        headlineContent = { Text(row.label) },
        overlineContent = { Text(row.extra) },
        supportingContent = {
            Text(
                if (latest == null) "Aucune analyse enregistrée"
                else "Dernière analyse du " + DAY_FORMAT.format(latest.sampledAt) + latest.sample.conclusion?.let { " : $it" }.orEmpty(),
            )
        },
        modifier = Modifier.clickable { onOpen.invoke(row.key, row.variant, CommuneHeader(row.label, row.extra)) },
    )
}
