// SynchroRepository's settings edits on the network choices, chosen by kind: 3 forgets one commune's, 4 keeps only the listed communes'.
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

class PreferencesEdit(private val argument: Any?, ignored: Continuation<*>?, private val kind: Int) :
    suspend (MutablePreferences) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind) {
            3 -> UdiChoice.forget(prefs, argument as String)
            4 -> UdiChoice.retain(prefs, argument as Set<String>)
            else -> throw IllegalStateException("PreferencesEdit kind $kind")
        }
    }
}
