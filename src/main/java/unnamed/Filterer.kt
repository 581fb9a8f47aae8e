// The followed list's view model (Filterer, RemovalConfirmAction's RemovalController): the followed networks, and the removal of one behind its confirmation.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The followed networks (table suivi) in French order of commune then network (CoroutineTask kind
 * 11); [selectedState] holds the one whose removal waits for confirmation (ActionContinuation kinds 7–9).
 */
class Filterer(@JvmField val dao: SampleCacheDao, @JvmField val store: SynchroRepository) : ViewModel() {
    @JvmField val selectedState = ResultChannel(null)

    @Suppress("UNCHECKED_CAST")
    val items: StateFlow<List<AlertItem>?> = (createFlow(dao.cacheDao.db, false, arrayOf("suivi")) { SwitchFunction(17).invoke(ConnectionAdapter.of(it)) }
        .through(11) as Flow<List<AlertItem>?>).stateIn(viewModelScope, SharingStarted.WhileSubscribed(defaultStopTimeout), null)

    /** Asks to remove [item]: its confirmation shows. */
    fun select(item: AlertItem) {
        selectedState.value = item
    }

    fun confirmRemoval() {
        ActionContinuation(0, this, Filterer::class.java, "confirmRemoval", "confirmRemoval()V", 0, 8).invoke()
    }

    fun cancelRemoval() {
        ActionContinuation(0, this, Filterer::class.java, "cancelRemoval", "cancelRemoval()V", 0, 9).invoke()
    }
}

/** Filterer's launched blocks by kind: 20, [item] unfollowed, then the data of what nothing follows or lists any more dropped (CacheSyncWork). */
class ItemAction(private val owner: Filterer, private val item: AlertItem, completion: Continuation<*>?, private val kind: Int) : LaunchedBlock() {
    override suspend fun run() {
        performSuspending(owner.dao.cacheDao.db, false, true) { connection ->
            (connection as ConnectionAdapter).prepare("DELETE FROM suivi WHERE id = ?").use {
                it.bindLong(1, item.id)
                it.step()
            }
        }
        withDbTransaction(owner.store.database, ProcessTask(owner.store, null, 2))
    }
}

/** The removal dialog's buttons (RemovalConfirmAction): Material 3's TextButton, and their texts. */
object RemovalButtons {
    @JvmField
    val confirmContent: @Composable RowScope.() -> Unit = { Text("Retirer") }

    @JvmField
    val cancelContent: @Composable RowScope.() -> Unit = { Text("Annuler") }

    @JvmStatic
    @Composable
    fun textButton(
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: ButtonColors? = null,
        elevation: ButtonElevation? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        TextButton(onClick = { onClick() }, modifier = modifier, enabled = enabled, content = content)
    }
}
