// The settings edit behind SettingsStore.postRegistration: keeps the three values in this device's settings only.
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** Stores [name], [phone] and [period]; a null [period] removes the stored one. */
fun registrationEdit(name: String, phone: String, period: String?): suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[Keys.REGISTRATION_NAME_KEY] = name
    prefs[Keys.REGISTRATION_PHONE_KEY] = phone
    if (period != null) {
        prefs[Keys.REGISTRATION_PERIOD_KEY] = period
    } else {
        prefs.remove(Keys.REGISTRATION_PERIOD_KEY)
    }
}
