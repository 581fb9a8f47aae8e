/*
 * Robolectric tests of what the app does once started: a daily sync of followed networks, counted
 * through hubEau's recorded requests, and repositories that compute from the stored data. Each
 * test first waits for the jobs the app launched at start-up in its appScope.
 */
package io.github.dorlaria.potable

import io.github.dorlaria.potable.data.local.PotableDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PotableApi
import unnamed.PrelevementRow
import unnamed.ProviderFactory
import unnamed.SyncStartup
import unnamed.SynchroQuery
import unnamed.TimelineRepository
import unnamed.getAllStations
import unnamed.insert
import unnamed.performSuspending
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    companion object {
        /** The app of each test talks to Hub'Eau's stand-in. */
        @JvmStatic
        @BeforeClass
        fun useHubEau() {
            hubEau
        }
    }

    private val app = RuntimeEnvironment.getApplication() as PotableApplication

    private fun awaitStartup() = runBlocking {
        // children is read once here, so jobs launched after this snapshot are not joined.
        app.appScope.coroutineContext[Job]!!.children.toList().joinAll()
    }

    @Test
    fun startsAndSyncsFollowedNetworksOncePerDay() {
        awaitStartup()
        val container = app.container
        val db = container.database.value as PotableDatabase
        runBlocking { container.sampleCacheDao().insert("38185", "038000153", "GRENOBLE", "GRENOBLE VILLE") }
        // The inserted network is the only one followed, so getAllStations lists just its code.
        assertEquals(listOf("038000153"), runBlocking { container.sampleCacheDao().getAllStations() }.map { it.parameter })

        val before = hubEau.requests().size
        runBlocking { (container.syncStartup.value as SyncStartup).run() }
        // The first run must call hubEau and store sample rows for the followed network.
        assertTrue(hubEau.requests().size > before)
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking { performSuspending(db, true, false, SynchroQuery(5, "38185", "038000153")) } as List<PrelevementRow>
        assertTrue(stored.isNotEmpty())

        val afterFirst = hubEau.requests().size
        runBlocking { (container.syncStartup.value as SyncStartup).run() }
        // A second run the same day sends no request at all.
        assertEquals(afterFirst, hubEau.requests().size)
    }

    @Test
    fun repositoriesComputeFromTheNetworkData() = runBlocking {
        awaitStartup()
        val container = app.container
        val summary = container.synchroStore().loadSerie("38185")!!
        // The commune's stored series lists both of its networks by their codes.
        assertEquals(setOf("038000153", "038000154"), summary.items.map { it.marker }.toSet())

        val timeline = ProviderFactory(container, 14).get() as TimelineRepository
        val samples = timeline.getTimeline("38185", "038000153", LocalDate.of(2024, 1, 1), false)
        assertTrue(samples.isNotEmpty())
        // getSeries may return null, hence !!; here the series must come back labelled Nitrates
        // and holding results.
        val nitrates = timeline.getSeries("38185", "038000153", setOf("1340"), LocalDate.of(2021, 1, 1), false)!!
        assertTrue(nitrates.label.startsWith("Nitrates"))
        assertTrue(nitrates.results.isNotEmpty())
    }
}
