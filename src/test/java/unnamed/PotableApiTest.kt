/*
 * Calls PotableApi against a new HubEauStandIn for each test, started on a free port and stopped
 * afterwards, and checks the rows, paging, retries and size limits it gives. requests() tells how
 * many HTTP calls each step made.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import stubs.HubEauStandIn
import java.time.LocalDate

class PotableApiTest {
    private val hubEau = HubEauStandIn().apply { start() }
    private val api = PotableApi(OkHttpClient(), hubEau.baseUrl)

    @After
    fun stop() = hubEau.stop()

    @Test
    fun listsTheNetworksOfACommune() = runBlocking {
        val rows = api.fetchCommunesUdi("38185")
        assertTrue(rows.isNotEmpty())
        assertTrue(rows.all { it["code_commune"] == "38185" })
        assertEquals(setOf("038000153", "038000154"), rows.map { it["code_reseau"] }.toSet())
    }

    @Test
    fun pagesAndFiltersResults() = runBlocking {
        val fields = listOf("code_prelevement", "date_prelevement", "code_parametre", "resultat_numerique")
        // Asks for page 1 with size 2 for parameter 1340 between the two sample-date bounds; a
        // non-null next link means more than two rows match.
        val first = api.fetchResultats("38185", "038000153", 1, 2, fields, parameterCode = "1340",
            minSampleDate = LocalDate.of(2022, 1, 1), maxSampleDate = LocalDate.of(2025, 12, 31))
        assertEquals(2, first.items.size)
        assertTrue(first.next != null)
        val all = ArrayList(first.items)
        var page = 2
        while (true) {
            val next = api.fetchResultats("38185", "038000153", page++, 2, fields, parameterCode = "1340",
                minSampleDate = LocalDate.of(2022, 1, 1), maxSampleDate = LocalDate.of(2025, 12, 31))
            all += next.items
            if (next.next == null) break
        }
        assertTrue(all.size > 2)
        // The field list leaves out code_commune, so the rows lack it even though the commune
        // filter still applies.
        assertTrue(all.all { it["code_parametre"] == "1340" && it["code_commune"] == null })
        val dates = all.map { it["date_prelevement"]!! }
        // ISO timestamps compare as text, so below "2026" keeps every time on the last day of the
        // range.
        assertTrue(dates.all { it >= "2022-01-01" && it < "2026" })
        // Rows are expected newest first across all pages.
        assertEquals(dates.sortedDescending(), dates)
    }

    @Test
    fun fetchAllPagesGivesACommuneAndNetworksFilteredResults() = runBlocking {
        val rows = WaterSampleRepository2(api).fetchAllPages("29019", "029000512", listOf("1340", "1302"),
            LocalDate.of(2023, 1, 1), listOf("code_prelevement", "date_prelevement", "code_parametre", "code_reseau"), LocalDate.of(2024, 12, 31))
        assertTrue(rows.isNotEmpty())
        assertTrue(rows.all { it["code_parametre"] in setOf("1340", "1302") })
        assertTrue(rows.all { it["date_prelevement"]!! >= "2023-01-01" && it["date_prelevement"]!! < "2025" })
    }

    @Test
    fun retriesA503OnceAndPropagatesASecondFailure() = runBlocking {
        // A single 503 is followed by a retry that succeeds, so one call makes two requests.
        hubEau.failNext(503)
        assertTrue(api.fetchCommunesUdi("29019").isNotEmpty())
        assertEquals(2, hubEau.requests().size)

        // Two 503s use up the single retry, so the HttpStatusException reaches the caller and the
        // total becomes four requests.
        hubEau.failNext(503, 2)
        try {
            api.fetchResultats("29019", null, 1, 10, null)
            fail("a second 503 must propagate")
        } catch (e: HttpStatusException) {
            assertEquals(503, e.code)
        }
        assertEquals(4, hubEau.requests().size)
    }

    @Test
    fun rejectsOverlongUrlsAndOversizedBodies() = runBlocking {
        try {
            // Three hundred field names make the URL too long; the call is refused with "format"
            // before any request is sent, as the empty request log shows.
            api.fetchResultats("38185", null, 1, 10, List(300) { "libelle_parametre" })
            fail("an over-long URL must be refused")
        } catch (e: ApiException) {
            assertEquals("format", e.message)
        }
        assertTrue(hubEau.requests().isEmpty())

        // The next answer is 200 with 33554433 bytes and a Content-Length, one byte over 32 MiB,
        // and the body is refused with the same "format" message.
        hubEau.oversizeNext()
        try {
            api.fetchResultats("38185", null, 1, 10, null)
            fail("an over-large body must be refused")
        } catch (e: ApiException) {
            assertEquals("format", e.message)
        }
    }
}
