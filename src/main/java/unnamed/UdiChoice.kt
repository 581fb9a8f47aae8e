// A commune's chosen network (code and, when known, name), and the settings edits that keep one per commune.
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

data class UdiChoice(val udiCode: String, val udiName: String?) {
    companion object {
        /** Every stored choice by commune code: the text keys "udi_<commune>", with the name kept beside each. */
        @JvmStatic
        fun readAll(prefs: Preferences): Map<String, UdiChoice> =
            prefs.asMap().mapNotNull { (key, value) ->
                val commune = key.name.takeIf { it.startsWith(Keys.UDI_PREFIX) }?.removePrefix(Keys.UDI_PREFIX)
                val udiCode = value as? String
                if (commune == null || udiCode == null) return@mapNotNull null
                commune to UdiChoice(udiCode, prefs[Keys.nameKey(commune)])
            }.toMap()

        /** Chooses network [udiCode] for [commune]; a null [udiName] drops a name stored before. */
        @JvmStatic
        fun write(prefs: MutablePreferences, commune: String, udiCode: String, udiName: String?) {
            prefs[Keys.key(commune)] = udiCode
            if (udiName != null) {
                prefs[Keys.nameKey(commune)] = udiName
            } else {
                prefs.remove(Keys.nameKey(commune))
            }
        }

        /** Forgets [commune]'s choice. */
        @JvmStatic
        fun forget(prefs: MutablePreferences, commune: String) {
            prefs.remove(Keys.key(commune))
            prefs.remove(Keys.nameKey(commune))
        }

        /** Forgets the choices of every commune not in [communes]. */
        @JvmStatic
        fun retain(prefs: MutablePreferences, communes: Set<String>) {
            for (commune in readAll(prefs).keys) {
                if (commune !in communes) forget(prefs, commune)
            }
        }
    }
}
