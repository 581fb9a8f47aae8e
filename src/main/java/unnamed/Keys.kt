// The settings keys built from an index or a name, and the text keys kept beside SettingsStore's own.
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object Keys {
    /** Prefix of the per-commune network choices: "udi_<commune>" holds the chosen network's code. */
    const val UDI_PREFIX = "udi_"

    @JvmField
    val SUBSCRIPTION_ID_KEY: Preferences.Key<String> = stringPreferencesKey("subscription_id")

    /** The subscription-id key, under the field name WorkDbAction (kind 6) writes through. */
    @JvmField
    val key: Preferences.Key<String> = SUBSCRIPTION_ID_KEY

    @JvmField
    val REGISTRATION_NAME_KEY: Preferences.Key<String> = stringPreferencesKey("registration_name")

    @JvmField
    val REGISTRATION_PHONE_KEY: Preferences.Key<String> = stringPreferencesKey("registration_phone")

    @JvmField
    val REGISTRATION_PERIOD_KEY: Preferences.Key<String> = stringPreferencesKey("registration_period")

    /** Slot [i] (0 to 4) of the recent alerts. */
    @JvmStatic
    fun index(i: Int): Preferences.Key<String> = stringPreferencesKey("recent_alert_$i")

    /** The chosen network's code for commune [id]. */
    @JvmStatic
    fun key(id: String): Preferences.Key<String> = stringPreferencesKey(UDI_PREFIX + id)

    /** The chosen network's name for commune [id]; its prefix differs from [UDI_PREFIX] so readers of the choices skip it. */
    @JvmStatic
    fun nameKey(id: String): Preferences.Key<String> = stringPreferencesKey("nom_udi_$id")
}
