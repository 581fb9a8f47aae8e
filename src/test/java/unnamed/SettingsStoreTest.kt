/*
 * Writes each setting through SettingsStore's setters, or writes raw values straight into its
 * preferences, and reads them back as the flows' first values. The checks cover round trips,
 * fallbacks for out-of-range values, the cap on recent alerts and the network chosen for each
 * commune.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsStoreTest {
    private val store = SettingsStore(RuntimeEnvironment.getApplication())

    @Test
    fun writtenSettingsReadBack() = runBlocking {
        store.setThemeMode(ThemeMode.DARK)
        store.setHistoryYears(5)
        store.setRetentionYears(10)
        store.setDisclaimerAccepted(true)
        store.setAlertNewAnalysis(true)
        store.setAlertPeriodWeeks(2)
        store.setLastAlertCheck(1234L)
        assertEquals(ThemeMode.DARK, SettingsStore.themeModeOf(store.themeMode.first()))
        assertEquals(5, store.historyYears.first())
        assertEquals(10, store.retentionYears.first())
        assertEquals(true, store.disclaimerAccepted.first())
        assertEquals(true, store.alertNewAnalysisEnabled.first())
        assertEquals(2, store.alertPeriodWeeks.first())
        assertEquals(1234L, store.lastAlertCheck.first())
    }

    @Test
    fun outOfRangeValuesFallBack() = runBlocking {
        // Raw writes bypass the setters: theme 7 reads back as SYSTEM, 4 history years as 3 and -1
        // alert weeks as 3.
        store.repository.edit {
            it[SettingsStore.THEME_MODE_KEY] = 7
            it[SettingsStore.HISTORY_YEARS_KEY] = 4
            it[SettingsStore.ALERT_PERIOD_WEEKS_KEY] = -1
        }
        assertEquals(ThemeMode.SYSTEM, SettingsStore.themeModeOf(store.themeMode.first()))
        assertEquals(3, store.historyYears.first())
        assertEquals(3, store.alertPeriodWeeks.first())
    }

    @Test
    fun recentAlertsKeepFiveEntriesWithoutSeparators() = runBlocking {
        // Seven entries whose names contain the unit separator U+001F; only the first five are
        // kept, in the given order, with each separator turned into a space ("Nom 1").
        val entries = (1..7).map { NameEntry("3818$it", "03800015$it", "Nom\u001f$it", "note") }
        store.setRecentAlerts(entries)
        val read = store.recentAlertsFlow.first()
        assertEquals(5, read.size)
        assertEquals(NameEntry("38181", "038000151", "Nom 1", "note"), read[0])
        // A shorter list replaces the stored one rather than adding to it.
        store.setRecentAlerts(entries.take(2))
        assertEquals(2, store.recentAlertsFlow.first().size)
    }

    @Test
    fun chosenNetworkIsKeptPerCommune() = runBlocking {
        store.setUdiChoice("38185", "038000153", "GRENOBLE VILLE")
        store.setUdiChoice("29019", "029000512", null)
        // A later choice for 38185 replaces the earlier one, a null name stays null, and
        // lookupSetting gives the chosen network code.
        store.setUdiChoice("38185", "038000154", "GRENOBLE BASTILLE")
        val choices = store.udiChoices.first()
        assertEquals(UdiChoice("038000154", "GRENOBLE BASTILLE"), choices["38185"])
        assertEquals(UdiChoice("029000512", null), choices["29019"])
        assertEquals("029000512", store.lookupSetting("29019"))
    }
}
