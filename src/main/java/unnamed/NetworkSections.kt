// The screen of a commune's networks (SynchroStore.loadSerie): each opens the commune's screen for that network, and can be followed.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * The networks that serve commune [commune] (named [name]), as SynchroStore.loadSerie gives them:
 * a network opens through [onOpen] (commune, network, CommuneHeader), and "Suivre" follows it
 * (table suivi, through SampleCacheDao.insert).
 */
@Composable
fun networksScreen(container: AppContainer, commune: String, name: String, onOpen: Action3, onBack: () -> Unit) {
    // Keyed on commune, so a new commune restarts the load. The initial null means loading, and a
    // null from loadSerie becomes CommuneSummary.NoSummary, so null never stands for an empty
    // answer.
    val summary by produceState<Any?>(null, commune) {
        value = try {
            container.synchroStore().loadSerie(commune) ?: CommuneSummary.NoSummary
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the producer, when the commune changes or the screen
            // leaves composition, ends it instead of being stored as a value.
            throw e
        } catch (e: ServiceException) {
            // A ServiceException is stored as ErrorMapper's result instead of a summary.
            ErrorMapper.map(e)
        }
    }
    // Starts as an empty list, so until the DAO's flow first emits, no network counts as followed
    // and every button reads Suivre.
    val followed by container.sampleCacheDao().items.collectAsState(emptyList())
    // Tied to this composition: an insert still running when the screen leaves is cancelled with
    // it.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            backTopBar(onBack) { Text(name) }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Read once into a local so the when can smart-cast the delegated state.
            when (val shown = summary) {
                null -> CircularProgressIndicator(Modifier.align(Alignment.TopCenter).padding(16.dp))
                is ErrorKind -> errorBanner(shown)
                is CommuneSummary -> {
                    // This checks the unfiltered list: if every item lacks a marker, neither this
                    // message nor any row appears.
                    if (shown.items.isEmpty()) messageBlock("Hub'Eau ne connaît aucun réseau pour cette commune.", error = false)
                    LazyColumn(Modifier.fillMaxWidth()) {
                        items(shown.items.filter { it.marker != null }) { item ->
                            val udi = item.marker!!
                            // Without a display name, the network code stands in as the row's
                            // title.
                            val udiName = item.displayName ?: udi
                            // Followed means a stored entry whose key is this commune and whose
                            // variant is this network; once the followed list holds it, the button
                            // is disabled and reads Suivi.
                            val isFollowed = followed.any { it.key == commune && it.variant == udi }
                            ListItem(
                                headlineContent = { Text(udiName) },
                                supportingContent = { Text(item.commune ?: "Toute la commune") },
                                trailingContent = {
                                    OutlinedButton(
                                        enabled = !isFollowed,
                                        onClick = { scope.launch { container.sampleCacheDao().insert(commune, udi, name, udiName) } },
                                    ) { Text(if (isFollowed) "Suivi" else "Suivre") }
                                },
                                modifier = Modifier.clickable { onOpen.invoke(commune, udi, CommuneHeader(name, udiName)) },
                            )
                            // Drawn after each row, the last one included.
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}
