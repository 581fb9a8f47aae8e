/*
 * Robolectric tests, in the French locale, of new-analysis alerts: the manual check on the
 * settings screen, the notifier's choice of what to post, and the periodic check queued in
 * WorkManager. Before each test, setUp calls freshApp, grants the notification permission and
 * gives the active network validated internet, so every test starts online and allowed to notify.
 * Screens are driven with ScreenActions and awaitTexts, while database state is set directly
 * through sql or the follow DAO.
 */
package io.github.dorlaria.potable

import android.Manifest
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.github.dorlaria.potable.data.local.PotableDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AlertGroupItem
import unnamed.AlertItem
import unnamed.AlertKind
import unnamed.AlertNotifier
import unnamed.Compliance
import unnamed.ConnectionAdapter
import unnamed.PageRecord
import unnamed.PotableApi
import unnamed.ProviderFactory
import unnamed.SettingsViewModel
import unnamed.insert
import unnamed.performSuspending
import java.time.Instant
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class AlertsTest {
    companion object {
        /** The app of each test talks to Hub'Eau's stand-in. */
        @JvmStatic
        @BeforeClass
        fun useHubEau() {
            // Reading hubEau here forces its initialisation once, before the first test of the
            // class.
            hubEau
        }
    }

    private val app = RuntimeEnvironment.getApplication() as PotableApplication
    /**
     * A getter, so each use calls container.scope() afresh instead of keeping one result.
     */
    private val settings get() = app.container.scope()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        freshApp()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The device is online: its network has the internet, validated.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attaching these capabilities to the active network lets any code that asks
        // ConnectivityManager about it find an internet connection that is validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Runs one raw SQL statement on the app's database and blocks until it is done; a single
     * step() is enough because only DELETE and UPDATE statements are passed.
     */
    private fun sql(sql: String) = runBlocking {
        performSuspending(app.container.database.value as PotableDatabase, false, true) { connection ->
            (connection as ConnectionAdapter).prepare(sql).use { it.step() }
        }
    }

    @Test
    fun checkNowNotifiesANewSampleOnceAndItsTapOpensTheCommune() {
        runBlocking {
            app.container.sampleCacheDao().insert("28085", "028000780", "CHARTRES", "CHARTRES")
            settings.setAlertNewAnalysis(true)
        }
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        idle()
        ScreenActions.tap(window, "Réglages")
        awaitTexts(window) { "Vérifier maintenant" in it }
        // The first check only notes what is there.
        ScreenActions.tap(window, "Vérifier maintenant")
        awaitTexts(window) { "Aucune nouvelle analyse" in it }
        assertEquals(0, notifications.allNotifications.size)
        // The newest sample (3 December 2026) is not seen yet: the next check tells it, once.
        sql("DELETE FROM prelevement_vu WHERE code_prelevement = '02800154437'")
        sql("UPDATE synchro SET dernier_prelevement_vu = ${Instant.parse("2026-01-09T09:00:00Z").toEpochMilli()}")
        ScreenActions.tap(window, "Vérifier maintenant")
        awaitTexts(window) { "Nouvelles analyses notifiées" in it }
        // single() throws unless exactly one notification was posted, which is what makes this a
        // check of "once".
        val posted = notifications.allNotifications.single()
        assertEquals("CHARTRES", shadowOf(posted).contentTitle)
        assertTrue(shadowOf(posted).contentText.toString(), shadowOf(posted).contentText.startsWith("CHARTRES : Eau non conforme"))
        // Cancelling empties the list, so the zero count after the third check shows it posted
        // nothing, not merely that the earlier one was gone.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        ScreenActions.tap(window, "Vérifier maintenant")
        awaitTexts(window) { "Aucune nouvelle analyse" in it }
        assertEquals(0, notifications.allNotifications.size)
        // Its tap opens the commune and network.
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get().window.decorView
        awaitTexts(opened) { it.containsAll(listOf("CHARTRES", "Dernière analyse")) }
    }

    @Test
    fun onlyUnfavourableSamplesAreToldWhenOnlyThatOptionIsOn() {
        runBlocking { settings.setAlertUnfavourable(true) }
        // Builds a one-item group whose four compliance fields share one value and whose boolean
        // is true only for NON_COMPLIANT.
        fun item(compliance: Compliance) = AlertGroupItem(
            AlertItem(1, "28085", "CHARTRES", "028000780", "CHARTRES"),
            PageRecord("1", Instant.now(), "conclusion", compliance, compliance, compliance, compliance),
            compliance == Compliance.NON_COMPLIANT,
        )
        val notifier = ProviderFactory(app.container, 10).get() as AlertNotifier
        // notify returns how many notifications it posted: none for a compliant sample with only
        // the unfavourable option on, one for a non-compliant sample.
        assertEquals(0, runBlocking { notifier.notify(listOf(item(Compliance.COMPLIANT))) })
        assertEquals(1, runBlocking { notifier.notify(listOf(item(Compliance.NON_COMPLIANT))) })
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(0, runBlocking { notifier.notify(listOf(item(Compliance.NON_COMPLIANT))) })
    }

    @Test
    fun anAlertOptionSchedulesThePeriodicCheckAndBothOffCancelIt() {
        val model = SettingsViewModel.of(app.container)
        // single() throws while no work named alert-check exists, which is why the first wait
        // wraps it in runCatching.
        fun periodic() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("alert-check").get().single()
        model.setAlertPeriodWeeks(2)
        model.setAlert(AlertKind.UNFAVOURABLE, true)
        awaitThat({ "periodic check" }) { runCatching { periodic().state == WorkInfo.State.ENQUEUED }.getOrDefault(false) }
        // The two weeks set above give a repeat interval of 14 days, that is 1,209,600,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(14), periodic().periodicityInfo!!.repeatIntervalMillis)
        model.setAlert(AlertKind.UNFAVOURABLE, false)
        // Only the unfavourable option was turned on in this test, so switching it off leaves both
        // off and the work must end CANCELLED.
        awaitThat({ periodic().state }) { periodic().state == WorkInfo.State.CANCELLED }
    }
}
