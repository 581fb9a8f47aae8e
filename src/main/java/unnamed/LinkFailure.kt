// What SwitchingContinuation kind 0 shows when a link can't be opened.
package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation

/** Shows on [host] that the link [text] can't be opened: variant 0 when it is not a valid link, 1 when no app opens it. */
class LinkFailureTask(private val host: SnackbarHostState, private val text: String, completion: Continuation<*>?, private val variant: Int) :
    LaunchedBlock() {
    override suspend fun run() {
        host.showSnackbar(if (variant == 0) "Lien invalide : $text" else "Aucune application ne peut ouvrir $text")
    }
}
