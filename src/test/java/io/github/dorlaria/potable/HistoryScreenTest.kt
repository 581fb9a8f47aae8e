/*
 * A Robolectric test, in French, of the history screen: listing stored compliance results,
 * exporting them as text, exporting and importing a backup, refusing a file that is not one, and
 * grouping by network. setUp replaces app with the one freshApp returns, so each test starts from
 * a fresh application. Files are chosen by answering the screen's picker through pick.
 */
package io.github.dorlaria.potable

import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.github.dorlaria.potable.data.local.PotableDatabase
import androidx.datastore.preferences.core.edit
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConnectionAdapter
import unnamed.ProviderFactory
import unnamed.TimelineRepository
import unnamed.getAllStations
import unnamed.insert
import unnamed.performSuspending
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class HistoryScreenTest {
    companion object {
        /** The app of each test talks to Hub'Eau's stand-in. */
        @JvmStatic
        @BeforeClass
        fun useHubEau() {
            hubEau
        }
    }

    private lateinit var app: PotableApplication

    @Before
    fun setUp() {
        app = freshApp()
    }

    /** Answers the file picker the screen opened with [file]. */
    private fun pick(activity: Activity, file: File) {
        // Takes the latest activity started for a result, so pick must follow the tap that opened
        // the picker; with none started it gets null and fails.
        val asked = shadowOf(activity).nextStartedActivityForResult
        // Answers it with RESULT_OK and a file Uri, so the screen writes or reads that file.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun theHistoryListsWhatIsStoredExportsItAndABackupRestoresTheFollows() {
        val container = app.container
        val settings = container.scope()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = activity.window.decorView
        idle()
        ScreenActions.tap(window, "Historique")
        awaitTexts(window) { texts -> texts.any { it.startsWith("Aucun historique enregistré") } }

        // What the compliance history stored shows, sample by sample, and its text export holds it.
        runBlocking {
            container.sampleCacheDao().insert("38185", "038000153", "GRENOBLE", "GRENOBLE VILLE")
            settings.setUdiChoice("38185", "038000153", "GRENOBLE VILLE")
            settings.setHistoryYears(5)
            (ProviderFactory(container, 14).get() as TimelineRepository).getTimeline("38185", "038000153", LocalDate.of(2024, 1, 1), false)
        }
        awaitTexts(window) { "GRENOBLE · GRENOBLE VILLE" in it && "Exporter en texte" in it }
        ScreenActions.tap(window, "Exporter en texte")
        // The text export goes through a chooser, whose EXTRA_INTENT carries the share intent
        // holding the text.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("GRENOBLE · GRENOBLE VILLE : "))

        // A backup, exported, then imported into an app that follows nothing and has no settings.
        val backup = File(app.filesDir, "sauvegarde.json")
        ScreenActions.tap(window, "Sauvegarde")
        awaitTexts(window) { "Exporter une sauvegarde" in it }
        ScreenActions.tap(window, "Exporter une sauvegarde")
        pick(activity, backup)
        awaitTexts(window) { texts -> texts.any { it.startsWith("Sauvegarde enregistrée") } }
        ScreenActions.tap(window, "OK")
        runBlocking {
            // Deleting every row of suivi and clearing the preferences leaves an app with no
            // followed network and no settings, the state the import must restore.
            performSuspending(container.database.value as PotableDatabase, false, true) { (it as ConnectionAdapter).prepare("DELETE FROM suivi").use { s -> s.step() } }
            settings.repository.edit { it.clear() }
        }
        // A network no longer followed stays in the history, under its codes.
        awaitTexts(window) { "38185 · 038000153" in it && "6 analyses" in it }
        ScreenActions.tap(window, "Sauvegarde")
        awaitTexts(window) { "Importer une sauvegarde" in it }
        ScreenActions.tap(window, "Importer une sauvegarde")
        pick(activity, backup)
        awaitTexts(window) { texts -> texts.any { it.startsWith("Sauvegarde restaurée : 1 réseau(x) ajouté(s)") } }
        ScreenActions.tap(window, "OK")
        // The import must restore the follow, the chosen network of commune 38185 and the 5
        // history years set earlier.
        assertEquals(listOf("038000153"), runBlocking { container.sampleCacheDao().getAllStations() }.map { it.parameter })
        assertEquals("038000153", runBlocking { settings.udiChoices.first() }["38185"]?.udiCode)
        assertEquals(5, runBlocking { settings.historyYears.first() })

        // A file that is no backup is refused, and changes nothing.
        val foreign = File(app.filesDir, "autre.json").apply { writeText("[1, 2]") }
        // Setting 2 history years first lets the check below show that the refused file left the
        // settings untouched.
        runBlocking { settings.setHistoryYears(2) }
        ScreenActions.tap(window, "Sauvegarde")
        awaitTexts(window) { "Importer une sauvegarde" in it }
        ScreenActions.tap(window, "Importer une sauvegarde")
        pick(activity, foreign)
        awaitTexts(window) { "Ce fichier n'est pas une sauvegarde de Potable." in it }
        assertEquals(2, runBlocking { settings.historyYears.first() })
        ScreenActions.tap(window, "OK")
        // Par réseau switches the history to grouping by network.
        ScreenActions.tap(window, "Par réseau")
        // By network: its header once, over its samples.
        awaitTexts(window) { texts -> texts.count { it == "GRENOBLE · GRENOBLE VILLE" } == 1 && texts.any { it.startsWith("21/11/2026 : ") } }
    }
}
