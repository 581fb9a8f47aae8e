/*
 * Robolectric tests of MainActivity in French, reached through screens and intents: search by name
 * or postal code, opening a followed network from intent extras, the follows list, a parameter
 * chart's touch gestures, recent communes, retrying a failed load, and removing a follow. Every
 * test starts with freshApp, and most wait on the window's texts with awaitTexts after each
 * ScreenActions tap, typing or touch. openFollowed gathers the two steps several tests share:
 * storing a follow, then launching with the commune and network extras.
 */
package io.github.dorlaria.potable

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import unnamed.CommuneTarget
import unnamed.PotableApi
import unnamed.SyncStartup
import unnamed.getAllStations
import unnamed.insert
import androidx.compose.ui.geometry.Offset
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class MainActivityTest {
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

    @Before
    fun setUp() {
        freshApp()
    }

    /** The window of the app that an intent naming commune [commune] and network [udi] opens, once they are followed. */
    private fun openFollowed(commune: String, udi: String, communeName: String, udiName: String): android.view.View {
        val app = RuntimeEnvironment.getApplication() as PotableApplication
        // Inserting before the launch means the network is already followed when MainActivity
        // reads the extras.
        runBlocking { app.container.sampleCacheDao().insert(commune, udi, communeName, udiName) }
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("io.github.example.potable.extra.COMMUNE", commune)
            .putExtra("io.github.example.potable.extra.UDI", udi)
        // setup() takes the activity through create, start and resume, so its window exists when
        // it is returned.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun opensOnTheSearchScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val texts = ScreenTexts.of(activity.window.decorView)
        // The search screen: the app's name in its top bar, then the search field.
        assertTrue(texts.toString(), "Potable" in texts)
        assertTrue(texts.toString(), "Commune ou code postal" in texts)
    }

    @Test
    fun theIntentsTargetReachesTheRoot() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("io.github.example.potable.extra.COMMUNE", "38185")
            .putExtra("io.github.example.potable.extra.UDI", "038000153")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        // The two extras end in MainActivity's intentState as one CommuneTarget of commune code
        // and network code.
        assertEquals(CommuneTarget("38185", "038000153"), activity.intentState.value)
    }

    @Test
    fun anIntentNamingAFollowedNetworkOpensItsCommune() {
        val window = openFollowed("38185", "038000153", "GRENOBLE", "GRENOBLE VILLE")
        // The commune's screen: its header, then its latest analysis, its results by family, formatted with their limits.
        awaitTexts(window) { it.containsAll(listOf("GRENOBLE", "GRENOBLE VILLE", "Microbiologie", "Escherichia coli /100ml - MF", "Limite : exactement 0 germe pour 100 mL")) }
        ScreenActions.tap(window, "Historique")
        // Its compliance history: the filter, then its samples.
        awaitTexts(window) { texts -> "Non conformes" in texts && texts.any { it == "Conforme" || it.startsWith("Non conforme :") } }
    }

    @Test
    fun aSearchByPostalCodeFindsItsCommuneAndOpensItsNetworks() {
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        idle()
        // Typing a postal code into the search field must find a commune whose name differs from
        // it.
        ScreenActions.type(window, "38400")
        awaitTexts(window) { "Saint-Martin-d'Hères" in it }
        ScreenActions.tap(window, "Saint-Martin-d'Hères")
        // The commune's networks, each with the part of the commune it serves.
        awaitTexts(window) { it.containsAll(listOf("GRENOBLE VILLE", "PLAINE", "ST MARTIN D'HERES COLLINE", "COLLINE")) }
    }

    @Test
    fun aNetworkOfTheCommuneIsFollowedThenOpened() {
        val app = RuntimeEnvironment.getApplication() as PotableApplication
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        idle()
        ScreenActions.type(window, "brest")
        awaitTexts(window) { "Brest" in it }
        ScreenActions.tap(window, "Brest")
        awaitTexts(window) { "BREST CENTRE" in it }
        ScreenActions.tap(window, "Suivre")
        awaitTexts(window) { "Suivi" in it }
        // Tapping Suivre stores the network's code as the only follow.
        assertEquals(listOf("029000512"), runBlocking { app.container.sampleCacheDao().getAllStations() }.map { it.parameter })
        ScreenActions.tap(window, "BREST CENTRE")
        awaitTexts(window) { it.containsAll(listOf("Brest", "BREST CENTRE", "Dernière analyse")) }
    }

    @Test
    fun theFollowsIntentListsTheFollowedNetworksWithTheirLatestSample() {
        val app = RuntimeEnvironment.getApplication() as PotableApplication
        runBlocking {
            // Running the sync before the launch stores samples, so the follows list can show a
            // latest-analysis line.
            app.container.sampleCacheDao().insert("28085", "028000780", "CHARTRES", "CHARTRES")
            (app.container.syncStartup.value as SyncStartup).run()
        }
        val intent = Intent(app, MainActivity::class.java).setAction("io.github.example.potable.action.OPEN_FOLLOWS")
        val window = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        awaitTexts(window) { texts -> "Communes suivies" in texts && texts.any { it.startsWith("Dernière analyse du ") } }
        ScreenActions.tap(window, "CHARTRES")
        awaitTexts(window) { "Dernière analyse" in it }
    }

    /**
     * The + adds a 900dp screen height to the class's fr-rFR qualifier instead of replacing it.
     */
    @Test
    @Config(qualifiers = "+h900dp")
    fun aResultOfTheLatestAnalysisOpensItsParametersChart() {
        val app = RuntimeEnvironment.getApplication() as PotableApplication
        runBlocking { app.container.sampleCacheDao().insert("28085", "028000780", "CHARTRES", "CHARTRES") }
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("io.github.example.potable.extra.COMMUNE", "28085")
            .putExtra("io.github.example.potable.extra.UDI", "028000780")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val window = activity.window.decorView
        awaitTexts(window) { "Chlore libre" in it }
        ScreenActions.tap(window, "Chlore libre")
        awaitTexts(window) { "Touchez un point pour voir sa date et sa valeur." in it }
        // bounds gives the chart's rectangle, found by its title text; its centre is where the
        // taps and gestures below start.
        val chart = ScreenActions.bounds(window, "Chlore libre (mg(Cl2)/L)")
        // A tap shows the nearest point's date and value.
        ScreenActions.touch(window, listOf(chart.center))
        // Matches a French date, a colon and a comma-decimal value with singular or plural
        // milligramme, whichever point is nearest.
        awaitTexts(window) { texts -> texts.any { Regex("\\d\\d/\\d\\d/\\d{4} : [\\d,]+ milligrammes? de chlore par litre").matches(it) } }
        // Two fingers spreading narrow the range shown, within the settings' three years; one finger dragging right moves it back.
        val days = { texts: List<String> ->
            val (from, to) = Regex("Du (\\S+) au (\\S+) : .*").matchEntire(texts.first { it.startsWith("Du ") })!!.destructured
            val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            LocalDate.parse(from, format) to LocalDate.parse(to, format)
        }
        // Two pointers of eleven steps each: one goes from 40 to 240 pixels left of the centre,
        // the other from 40 to 240 right, in steps of 20, so they spread apart.
        ScreenActions.touch(window, (0..10).map { Offset(chart.center.x - 40f - 20f * it, chart.center.y) }, (0..10).map { Offset(chart.center.x + 40f + 20f * it, chart.center.y) })
        val zoomed = days(awaitTexts(window) { texts -> texts.any { it.startsWith("Du ") } })
        // The zoomed range must start after the day three years back and end before today,
        // strictly inside the range the settings allow.
        assertTrue(zoomed.toString(), zoomed.first > LocalDate.now().minusYears(3) && zoomed.second < LocalDate.now())
        // One pointer moving from the centre to 200 pixels right, in steps of 20.
        ScreenActions.touch(window, (0..10).map { Offset(chart.center.x + 20f * it, chart.center.y) })
        // Waits until the shown range differs from the zoomed one, so the pan has been applied
        // before it is read.
        val panned = days(awaitTexts(window) { texts -> texts.any { it.startsWith("Du ") } && days(texts) != zoomed })
        // A drag to the right shows earlier dates, yet the start may not pass three years back.
        assertTrue(panned.toString(), panned.first < zoomed.first && panned.first >= LocalDate.now().minusYears(3))
        // Back from the chart returns to the commune's screen listing its parameters.
        activity.onBackPressedDispatcher.onBackPressed()
        // A parameter measured once: its one point.
        awaitTexts(window) { "Arsenic" in it }
        ScreenActions.tap(window, "Arsenic")
        awaitTexts(window) { "Touchez un point pour voir sa date et sa valeur." in it }
        ScreenActions.touch(window, listOf(ScreenActions.bounds(window, "Arsenic (µg/L)").center))
        // With one measurement, the touch at the centre lands on the only point.
        awaitTexts(window) { "03/12/2026 : 3 microgrammes par litre" in it }
    }

    @Test
    fun aNetworkOpenedFromItsCommuneIsRecentAndChosen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = activity.window.decorView
        // Each back is followed by idle so the previous screen is in place before the next action.
        val back = { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        idle()
        ScreenActions.type(window, "brest")
        awaitTexts(window) { "Brest" in it }
        ScreenActions.tap(window, "Brest")
        awaitTexts(window) { "BREST CENTRE" in it }
        ScreenActions.tap(window, "BREST CENTRE")
        awaitTexts(window) { "Dernière analyse" in it }
        // Two backs leave the network and then the commune, returning to search.
        back(); back()
        // Clearing the search field shows the recent communes instead of results.
        ScreenActions.type(window, "")
        awaitTexts(window) { it.containsAll(listOf("Communes récentes", "Brest", "BREST CENTRE")) }
        ScreenActions.tap(window, "BREST CENTRE")
        awaitTexts(window) { "Dernière analyse" in it }
        back()
        // Removing Brest from recents hides the whole section, since it was the only recent
        // commune.
        ScreenActions.tap(window, "Retirer des communes récentes")
        awaitTexts(window) { "Communes récentes" !in it }
        // The commune found again carries its chosen network, and opens it directly.
        ScreenActions.type(window, "brest")
        // The search result keeps the network chosen earlier even after leaving the recents.
        awaitTexts(window) { "Réseau : BREST CENTRE" in it }
        ScreenActions.tap(window, "Brest")
        awaitTexts(window) { it.containsAll(listOf("Brest", "BREST CENTRE", "Dernière analyse")) }
    }

    @Test
    fun aNetworksPesticidesListShowsAfterAFailedLoadIsRetriedAndNarrows() {
        // Hub'Eau fails until told otherwise: nothing of the network is stored or cached.
        hubEau.failNext(500, 100)
        // With failures on, the pesticides screen below shows its error and retry button instead
        // of results.
        val window = openFollowed("28085", "028000780", "CHARTRES", "CHARTRES")
        awaitTexts(window) { "Pesticides" in it }
        ScreenActions.tap(window, "Pesticides")
        awaitTexts(window) { it.containsAll(listOf("Filtrer par nom", "Hub'Eau a répondu par une erreur.", "Réessayer")) }
        // failNext with 0 stops the failures so that the retry reaches data.
        hubEau.failNext(500, 0)
        ScreenActions.tap(window, "Réessayer")
        // The newest analysis with pesticide results: each with its value and limit, and no other family.
        val texts = awaitTexts(window) {
            it.containsAll(listOf("Analyse du 09/01/2026", "Total des pesticides analysés", "0,21 µg/l", "Limite : au plus 0,5 microgramme par litre", "ESA métolachlore"))
        }
        // Only the pesticide family shows: lead and nitrates results must be absent.
        assertTrue(texts.toString(), "Plomb" !in texts && "Nitrates (en NO3)" !in texts)
        // Typing without accents still finds Atrazine déséthyl and drops ESA métolachlore.
        ScreenActions.type(window, "desethyl")
        awaitTexts(window) { "Atrazine déséthyl" in it && "ESA métolachlore" !in it }
    }

    @Test
    fun aFollowedNetworkIsRemovedOnceConfirmed() {
        val app = RuntimeEnvironment.getApplication() as PotableApplication
        val dao = app.container.sampleCacheDao()
        runBlocking {
            dao.insert("38185", "038000153", "GRENOBLE", "GRENOBLE VILLE")
            dao.insert("28085", "028000780", "CHARTRES", "CHARTRES")
        }
        val intent = Intent(app, MainActivity::class.java).setAction("io.github.example.potable.action.OPEN_FOLLOWS")
        val window = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        awaitTexts(window) { it.containsAll(listOf("CHARTRES", "GRENOBLE")) }
        // The rows are in French order: CHARTRES's bin comes first.
        ScreenActions.tap(window, "Ne plus suivre")
        // The Retirer button appears only once the confirmation is asked.
        awaitTexts(window) { "Retirer" in it }
        ScreenActions.tap(window, "Annuler")
        awaitTexts(window) { "Retirer" !in it }
        // Cancelling keeps both follows.
        assertEquals(2, runBlocking { dao.getAllStations() }.size)
        ScreenActions.tap(window, "Ne plus suivre")
        awaitTexts(window) { "Retirer" in it }
        ScreenActions.tap(window, "Retirer")
        awaitTexts(window) { "CHARTRES" !in it && "GRENOBLE" in it }
        // Only GRENOBLE's network remains followed.
        assertEquals(listOf("038000153"), runBlocking { dao.getAllStations() }.map { it.parameter })
    }
}
