/*
 * Drives ComplianceViewModel for commune 38185 on the app's own container and polls its state
 * holders until each load ends. Loads finish on other threads and reach the states through the
 * main looper, so every wait goes through awaitUntil. The hubEau object is shared by all tests, so
 * the last test clears its pending failures.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import io.github.dorlaria.potable.PotableApplication
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.github.dorlaria.potable.hubEau
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The commune screen's history (ComplianceViewModel) on the container's TimelineRepository and the stand-in Hub'Eau. */
@RunWith(RobolectricTestRunner::class)
class ComplianceViewModelTest {
    companion object {
        /** The app of each test talks to Hub'Eau's stand-in. */
        @JvmStatic
        @BeforeClass
        fun useHubEau() {
            hubEau
        }
    }

    private val container = (RuntimeEnvironment.getApplication() as PotableApplication).container

    private fun model(udi: String) = ComplianceViewModel(
        ProviderFactory(container, 14).get() as TimelineRepository,
        container.scope(),
        "38185",
        udi,
        Clock.systemDefaultZone(),
        SavedStateHandle(),
    )

    /** Runs the main looper until [done] holds (the loads run on Room's and OkHttp's threads). */
    private fun awaitUntil(done: () -> Boolean) {
        // This is a 20 s deadline in nanoseconds; the assertion fails the test once it passes, so
        // a load that never ends cannot loop forever.
        val end = System.nanoTime() + 20_000_000_000L
        while (!done()) {
            assertTrue("timed out", System.nanoTime() < end)
            // Idling runs the work posted to Robolectric's main looper over 20 ms, and the real 10
            // ms sleep lets the background threads progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun loadsTheSettingsYearsAndListsTheNonCompliantSamplesThroughTheFilter() {
        val model = model("038000153")
        val shown = mutableListOf<Any?>()
        // The collector runs on Dispatchers.Main, so it receives states only while awaitUntil
        // idles the looper; it keeps every state the shared flow sends for the filter check below.
        val collector = CoroutineScope(Dispatchers.Main).launch { model.yearsSharedFlow.collect { shown += it } }
        awaitUntil { model.yearsState.value is LoadedState }
        assertEquals(3, model.selectedYears.value)
        val loaded = model.yearsState.value as LoadedState
        assertEquals(loaded.entries.sortedBy { it.sample.date }, loaded.entries)
        val failed = loaded.entries.filter { it.nonCompliant.isNotEmpty() }
        assertTrue(failed.isNotEmpty() && failed.size < loaded.entries.size)
        assertTrue(failed.all { entry -> entry.nonCompliant.isNotEmpty() })

        // The filtered state must hold exactly the failed entries found above, in the same date
        // order.
        model.selectFilter(TimelineFilter.NON_COMPLIANT)
        awaitUntil { (shown.lastOrNull() as? LoadedState)?.filter == TimelineFilter.NON_COMPLIANT }
        assertEquals(failed, (shown.last() as LoadedState).entries)
        collector.cancel()
    }

    @Test
    fun aNetworkWithoutSamplesGivesItsStartDate() {
        val model = model("038999999")
        awaitUntil { model.yearsState.value !is ContentState }
        // The network has no samples, so the state settles on NoDataState, whose start date is
        // three years before today, the same span as the selection.
        val noData = model.yearsState.value as NoDataState
        assertEquals(java.time.LocalDate.now(defaultZone).minusYears(3), noData.startDate)
    }

    @Test
    fun aFailedLoadIsRetriedAndARefreshThatFailsKeepsTheHistory() {
        // With failures set for the next 20 requests, the first load ends with SERVER in
        // errorState while yearsState stays LoadingState, because nothing was ever loaded.
        hubEau.failNext(500, 20)
        val model = model("038000154")
        awaitUntil { model.errorState.value != null }
        assertEquals(ErrorKind.SERVER, model.errorState.value)
        assertEquals(LoadingState, model.yearsState.value)

        hubEau.failNext(500, 0)
        model.retry()
        awaitUntil { model.yearsState.value is LoadedState }
        assertEquals(null, model.errorState.value)
        val loaded = model.yearsState.value

        hubEau.failNext(500, 20)
        model.refresh()
        // refresh raises loadingState before it returns; the failing refresh then lowers it,
        // reports SERVER and keeps the loaded history.
        assertEquals(true, model.loadingState.value)
        awaitUntil { model.loadingState.value == false }
        assertEquals(ErrorKind.SERVER, model.errorState.value)
        assertEquals(loaded, model.yearsState.value)
        hubEau.failNext(500, 0)
    }
}
