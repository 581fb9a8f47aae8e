/*
 * Persists the app's settings in a preferences DataStore and exposes each one as a flow of its
 * current value. Every flow derives from flows, which turns a read error into empty preferences so
 * that readers fall back to defaults. Each flow drops repeats, so editing one key does not re-emit
 * the others. Numeric settings are coerced on read, while the setters write raw values through
 * edit. Recent alerts live in five indexed slots, each holding an entry's four fields joined by a
 * separator; loadRecentAlerts and saveRecentAlerts keep that format in step.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingsStore(context: Context) : AppScope {

    val repository: DataStore<Preferences> = context.applicationContext.dataStore
    val flows: Flow<Preferences> = repository.data.catch { emit(emptyPreferences()) }

    companion object {
        val DISCLAIMER_ACCEPTED_KEY = booleanPreferencesKey("disclaimer_accepted")
        val THEME_MODE_KEY = intPreferencesKey("theme_mode")
        val HISTORY_YEARS_KEY = intPreferencesKey("history_years")
        val RETENTION_YEARS_KEY = intPreferencesKey("retention_years")

        val ALERT_NEW_ANALYSIS_KEY = booleanPreferencesKey("alert_new_analysis")
        val ALERT_UNFAVOURABLE_KEY = booleanPreferencesKey("alert_unfavourable")
        val ALERT_PERIOD_WEEKS_KEY = intPreferencesKey("alert_period_weeks")
        val LAST_ALERT_CHECK_KEY = longPreferencesKey("last_alert_check")
        val LAST_ALERT_FAILURE_KEY = longPreferencesKey("last_alert_failure")
        val ALERTS_OFFER_SHOWN_KEY = booleanPreferencesKey("alerts_offer_shown")

        private const val RECENT_ALERTS_LIMIT = 5
        private const val RECENT_ALERTS_SEPARATOR = "\u001f"

        /**
         * Falls back to 1 for null or any value outside AppScope.themeModes. coercePeriodYears
         * does the same with 3 and AppScope.periodYears.
         */
        @JvmStatic
        fun coerceThemeMode(value: Int?): Int = if (value in AppScope.themeModes) value!! else 1

        @JvmStatic
        fun coercePeriodYears(value: Int?): Int = if (value in AppScope.periodYears) value!! else 3

        /** The alert period in weeks takes the allowed values and default of the year settings. */
        @JvmStatic
        fun coerceAlertPeriodWeeks(value: Int?): Int = coercePeriodYears(value)

        /** The theme whose stored code (its ordinal) is [value], after [coerceThemeMode]. */
        @JvmStatic
        fun themeModeOf(value: Int?): ThemeMode = ThemeMode.ENTRIES[coerceThemeMode(value)]

        /**
         * Reads slots 0 to 4 in order and skips an empty slot or one that does not split into
         * exactly four parts, so gaps close up. With only slots 0 and 3 filled, the result has two
         * entries.
         */
        @JvmStatic
        fun loadRecentAlerts(prefs: Preferences): List<NameEntry> {
            return (0 until RECENT_ALERTS_LIMIT).mapNotNull { index ->
                val raw = prefs[Keys.index(index)] ?: return@mapNotNull null
                val parts =
                    raw.split(RECENT_ALERTS_SEPARATOR).takeIf { it.size == 4 } ?: return@mapNotNull null
                NameEntry(parts[0], parts[1], parts[2], parts[3])
            }
        }

        @JvmStatic
        fun saveRecentAlerts(prefs: MutablePreferences, list: List<NameEntry>) {
            // All five slots are removed first, so saving a shorter list leaves no stale entries
            // behind.
            for (i in 0 until RECENT_ALERTS_LIMIT) {
                prefs.remove(Keys.index(i))
            }
            // A separator inside a field becomes a space, so the stored string splits back into
            // exactly four parts. Entries past the fifth are dropped.
            list.take(RECENT_ALERTS_LIMIT).forEachIndexed { index, entry ->
                val value = listOf(entry.first, entry.second, entry.third, entry.fourth)
                    .joinToString(RECENT_ALERTS_SEPARATOR) { it.replace(RECENT_ALERTS_SEPARATOR, " ") }
                prefs[Keys.index(index)] = value
            }
        }
    }

    /**
     * Reads back the ordinal written by setThemeMode.
     */
    val themeMode: Flow<Int> = flows.map { coerceThemeMode(it[THEME_MODE_KEY]) }.distinctUntilChanged()

    /**
     * Boolean settings read as false until they are first stored.
     */
    val disclaimerAccepted: Flow<Boolean> =
        flows.map { it[DISCLAIMER_ACCEPTED_KEY] ?: false }.distinctUntilChanged()

    val historyYears: Flow<Int> = flows.map { coercePeriodYears(it[HISTORY_YEARS_KEY]) }.distinctUntilChanged()

    val retentionYears: Flow<Int> = flows.map { coercePeriodYears(it[RETENTION_YEARS_KEY]) }.distinctUntilChanged()

    val alertNewAnalysisEnabled: Flow<Boolean> =
        flows.map { it[ALERT_NEW_ANALYSIS_KEY] ?: false }.distinctUntilChanged()

    val alertUnfavourableEnabled: Flow<Boolean> =
        flows.map { it[ALERT_UNFAVOURABLE_KEY] ?: false }.distinctUntilChanged()

    val alertPeriodWeeks: Flow<Int> =
        flows.map { coerceAlertPeriodWeeks(it[ALERT_PERIOD_WEEKS_KEY]) }.distinctUntilChanged()

    /**
     * Null until a check time has been stored; there is no default.
     */
    val lastAlertCheck: Flow<Long?> = flows.map { it[LAST_ALERT_CHECK_KEY] }.distinctUntilChanged()

    val lastAlertFailure: Flow<Long?> = flows.map { it[LAST_ALERT_FAILURE_KEY] }.distinctUntilChanged()

    val alertsOfferShown: Flow<Boolean> =
        flows.map { it[ALERTS_OFFER_SHOWN_KEY] ?: false }.distinctUntilChanged()

    val subscriptionId: Flow<String?> = flows.map { it[Keys.SUBSCRIPTION_ID_KEY] }.distinctUntilChanged()

    val recentAlertsFlow: Flow<List<NameEntry>> = flows.map { loadRecentAlerts(it) }.distinctUntilChanged()

    /** The chosen network of each commune, by commune code. */
    val udiChoices: Flow<Map<String, UdiChoice>> = flows.map { UdiChoice.readAll(it) }.distinctUntilChanged()

    // Each setter stores its value as the flow above reads it back. Out-of-range numbers are stored
    // as given; the flows coerce them when reading.
    suspend fun setThemeMode(mode: ThemeMode) {
        // Stores the ordinal, which themeModeOf maps back through ThemeMode.ENTRIES, so reordering
        // the entries changes the meaning of stored values.
        repository.edit { it[THEME_MODE_KEY] = mode.ordinal }
    }

    suspend fun setDisclaimerAccepted(accepted: Boolean) {
        repository.edit { it[DISCLAIMER_ACCEPTED_KEY] = accepted }
    }

    suspend fun setHistoryYears(years: Int) {
        repository.edit { it[HISTORY_YEARS_KEY] = years }
    }

    suspend fun setRetentionYears(years: Int) {
        repository.edit { it[RETENTION_YEARS_KEY] = years }
    }

    suspend fun setAlertNewAnalysis(enabled: Boolean) {
        repository.edit { it[ALERT_NEW_ANALYSIS_KEY] = enabled }
    }

    suspend fun setAlertUnfavourable(enabled: Boolean) {
        repository.edit { it[ALERT_UNFAVOURABLE_KEY] = enabled }
    }

    suspend fun setAlertPeriodWeeks(weeks: Int) {
        repository.edit { it[ALERT_PERIOD_WEEKS_KEY] = weeks }
    }

    /**
     * Epoch milliseconds, read back unchanged through lastAlertCheck.
     */
    suspend fun setLastAlertCheck(epochMillis: Long) {
        repository.edit { it[LAST_ALERT_CHECK_KEY] = epochMillis }
    }

    suspend fun setLastAlertFailure(epochMillis: Long) {
        repository.edit { it[LAST_ALERT_FAILURE_KEY] = epochMillis }
    }

    suspend fun setAlertsOfferShown(shown: Boolean) {
        repository.edit { it[ALERTS_OFFER_SHOWN_KEY] = shown }
    }

    /** Keeps the first five entries of [list], as [saveRecentAlerts] does. */
    suspend fun setRecentAlerts(list: List<NameEntry>) {
        repository.edit { saveRecentAlerts(it, list) }
    }

    /** Chooses network [udiCode] (named [udiName], when known) for [commune]. */
    suspend fun setUdiChoice(commune: String, udiCode: String, udiName: String?) {
        repository.edit { UdiChoice.write(it, commune, udiCode, udiName) }
    }

    suspend fun postRegistration(name: String, phone: String, period: String?) {
        // The edit block comes from registrationEdit, built from the three arguments.
        repository.edit(registrationEdit(name, phone, period))
    }

    /**
     * Takes one snapshot of the current preferences, or empty ones after a read error, and returns
     * null when the key is absent.
     */
    suspend fun lookupSetting(id: String): String? = flows.first()[Keys.key(id)]
}
