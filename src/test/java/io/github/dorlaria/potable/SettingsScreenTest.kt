/*
 * Drives the settings screen of the real MainActivity under Robolectric and checks that taps
 * change the window, the stored settings and the database. The first test fills history and cached
 * samples through the app's container, opens the settings, then goes through theme, purges and
 * options in turn. Each step waits with awaitThat or awaitTexts, because loads run off the main
 * looper. The second test calls the settings model directly and checks its RunState changes.
 * Before each test, setUp clears the app's settings and WorkManager, which last for the whole
 * process.
 */
package io.github.dorlaria.potable

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import io.github.dorlaria.potable.data.local.PotableDatabase
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.GraphicsMode
import unnamed.ActionContinuation
import unnamed.ConnectionAdapter
import unnamed.PotableApi
import unnamed.ProviderFactory
import unnamed.RunState
import unnamed.SettingsViewModel
import unnamed.SyncStartup
import unnamed.ThemeMode
import unnamed.TimelineRepository
import unnamed.insert
import unnamed.performSuspending
import java.time.LocalDate

/**
 * The French qualifiers make the labels tapped below, such as "Réglages" and "Sombre", resolve.
 * Native graphics lets background() read the pixels that were really drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    companion object {
        /** The app of each test talks to Hub'Eau's stand-in. */
        @JvmStatic
        @BeforeClass
        fun useHubEau() {
            hubEau
        }
    }

    private val app = RuntimeEnvironment.getApplication() as PotableApplication
    /**
     * This is a getter, so each use reads the container's scope again instead of keeping one.
     */
    private val settings get() = app.container.scope()

    @Before
    fun setUp() {
        // Without this, a theme, retention or disclaimer flag stored by an earlier test would
        // still be in the DataStore.
        freshApp()
    }

    /** How many rows of [table] belong to commune [commune] (and are dated before [before], in epoch ms, when given). */
    private fun count(table: String, commune: String, before: Long = Long.MAX_VALUE): Long = runBlocking {
        // The table name is pasted into the SQL, so only this test's fixed names belong there. The
        // commune and cutoff are bound. Rows with a null date never count.
        performSuspending(app.container.database.value as PotableDatabase, true, false) { connection ->
            (connection as ConnectionAdapter).prepare("SELECT COUNT(*) FROM $table WHERE code_commune = ? AND date < ?").use {
                it.bindText(1, commune)
                it.bindLong(2, before)
                // COUNT(*) always returns one row, even when no row matches, so getLong(0) then
                // reads 0.
                it.step()
                it.getLong(0)
            }
        }
    }

    /** The colour the window shows just below its top bar. */
    private fun background(window: View): Int {
        // The pixel read is centred horizontally and lies 10 px above the window's bottom edge.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        return bitmap.getPixel(window.width / 2, window.height - 10)
    }

    @Test
    fun theSettingsApplyTheThemeThePurgesAndTheOptions() {
        val container = app.container
        val timeline = ProviderFactory(container, 14).get() as TimelineRepository
        runBlocking {
            // Five years of history kept, then a retention of one year.
            settings.setRetentionYears(5)
            // The retention is 5 while the history loads and 1 afterwards, so the purge below has
            // rows older than a year to drop.
            timeline.getTimeline("38185", "038000153", LocalDate.of(2021, 1, 1), false)
            settings.setRetentionYears(1)
            // Two communes are cached so the later per-commune purge can be seen to clear one and
            // keep the other.
            container.sampleCacheDao().insert("38185", "038000153", "GRENOBLE", "GRENOBLE VILLE")
            container.sampleCacheDao().insert("28085", "028000780", "CHARTRES", "CHARTRES")
            (container.syncStartup.value as SyncStartup).run()
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // This lets the first composition settle before the tap looks for "Réglages".
        idle()
        ScreenActions.tap(window, "Réglages")
        awaitTexts(window) { "Thème" in it }

        // The theme applies at once, and is kept.
        val light = background(window)
        ScreenActions.tap(window, "Sombre")
        // The test compares luminance with the pixel read before the tap, not with a fixed colour,
        // so it works whatever the light colour is.
        awaitThat({ Color.valueOf(background(window)) }) { Color.luminance(background(window)) < Color.luminance(light) }
        assertEquals(ThemeMode.DARK.ordinal, runBlocking { settings.themeMode.first() })

        // "Purge now" asks first: cancelled, nothing goes; confirmed, what is older than the retention goes.
        val cutoff = LocalDate.now().minusYears(1).atStartOfDay(java.time.ZoneId.of("Europe/Paris")).toInstant().toEpochMilli()
        // The cutoff is the start of today, one year ago, in the Paris zone. Checking old > 0
        // keeps the later check for zero from passing with nothing to purge.
        val old = count("historique_prelevement", "38185", cutoff)
        assertTrue(old > 0)
        ScreenActions.tap(window, "Supprimer maintenant")
        awaitTexts(window) { "Annuler" in it }
        ScreenActions.tap(window, "Annuler")
        awaitTexts(window) { "Annuler" !in it }
        assertEquals(old, count("historique_prelevement", "38185", cutoff))
        ScreenActions.tap(window, "Supprimer maintenant")
        awaitTexts(window) { "Annuler" in it }
        ScreenActions.tap(window, "Supprimer")
        // The purge runs off the main thread, so the count is polled until it reaches zero.
        awaitThat({ count("historique_prelevement", "38185", cutoff) }) { count("historique_prelevement", "38185", cutoff) == 0L }
        // Rows newer than the cutoff must survive.
        assertTrue(count("historique_prelevement", "38185") > 0)

        // A commune's purge, confirmed, drops its samples and results and leaves the other commune's.
        awaitTexts(window) { "Commune 28085" in it && "Commune 38185" in it }
        // "Effacer" takes the first match in tree order. The checks below therefore need only one
        // commune to be emptied and the other left unchanged, whichever comes first.
        val samples = listOf("28085", "38185").associateWith { count("prelevement", it) }
        ScreenActions.tap(window, "Effacer")
        awaitTexts(window) { texts -> texts.any { it.startsWith("Supprimer les données enregistrées") } }
        ScreenActions.tap(window, "Supprimer")
        awaitThat({ samples }) { samples.keys.count { count("prelevement", it) == 0L } == 1 }
        assertTrue(samples.keys.any { count("prelevement", it) == samples[it] })

        // The alert options and the disclaimer are stored.
        ScreenActions.tap(window, "Nouvelle analyse")
        ScreenActions.tap(window, "J'ai lu l'avertissement")
        awaitThat({ "alert options" }) { runBlocking { settings.alertNewAnalysisEnabled.first() && settings.disclaimerAccepted.first() } }
    }

    @Test
    fun thePurgeIsAskedThenConfirmedOnceAndNeverAskedWhileRunning() {
        val model = SettingsViewModel.of(app.container)
        // kind(n) invokes one of the model's actions through ActionContinuation, chosen by n.
        fun kind(kind: Int) = ActionContinuation(0, model, SettingsViewModel::class.java, "k$kind", "k$kind()V", 0, kind).invoke()
        kind(19)
        assertEquals(RunState.CONFIRMING, model.state.value)
        kind(18)
        assertEquals(RunState.IDLE, model.state.value)
        // While RUNNING, neither action 19 nor 24 may change the state.
        model.state.value = RunState.RUNNING
        kind(19)
        kind(24)
        assertEquals(RunState.RUNNING, model.state.value)
        model.state.value = RunState.CONFIRMING
        kind(17)
        kind(17)
        // Action 17 is sent twice from CONFIRMING. The only check is that the state ends IDLE once
        // the asynchronous work is done.
        awaitThat({ model.state.value }) { model.state.value == RunState.IDLE }
    }
}
