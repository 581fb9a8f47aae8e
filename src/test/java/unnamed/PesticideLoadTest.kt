/*
 * Runs PagedFetcher against a HubEauStandIn fed a generated data file, and searchByDate against a
 * FamilySearch that throws a chosen exception. The first test counts the rows and requests; the
 * second checks where each failure kind lands and that loading is cleared.
 */
package unnamed

import java.io.IOException
import java.nio.file.Files
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import stubs.HubEauStandIn

/** The rules the pesticides list loads by: PagedFetcher's paging, and what a failed search tells. */
class PesticideLoadTest {
    @Test
    fun pagedFetcherStopsAtAShortPageOrAfterTenPagesOfAThousand() = runBlocking {
        // Each sample is on network R, which serves only commune C, so each of its results becomes
        // exactly one resultats_dis row: 1500 for "short" and 10500 for "long".
        val samples = listOf("short" to 1500, "long" to 10500).joinToString(",") { (code, count) ->
            val results = List(count) { """{"code_parametre":"1506","resultat_numerique":$it}""" }.joinToString(",")
            """{"code_prelevement":"$code","date_prelevement":"2026-01-09T09:00:00Z","reseaux":[{"code":"R"}],"resultats":[$results]}"""
        }
        val data = Files.createTempFile("hubeau", ".json")
        Files.writeString(
            data,
            """{"communes":[{"code_commune":"C"}],"communes_udi":[{"code_commune":"C","code_reseau":"R"}],""" +
                """"parametres":{"1506":{"libelle_parametre":"Glyphosate"}},"prelevements":[$samples]}""",
        )
        val hubEau = HubEauStandIn(dataFile = data).apply { start() }
        try {
            val fetcher = PagedFetcher(PotableApi(OkHttpClient(), hubEau.baseUrl))
            // The 1500 rows come as a page of 1000 and a short page of 500, which ends the paging:
            // two requests.
            assertEquals(1500, fetcher.fetchPages("C", "R", "short").size)
            assertEquals(2, hubEau.requests().size)
            // The 10500 rows fill ten pages of 1000, and the fetcher stops there with 10000 rows
            // and 500 unread, bringing the count to 2 + 10 = 12.
            assertEquals(10000, fetcher.fetchPages("C", "R", "long").size)
            assertEquals(12, hubEau.requests().size)
        } finally {
            hubEau.stop()
            Files.delete(data)
        }
    }

    @Test
    fun aFailedSearchTellsItsKindToTheResultsOrElseToTheErrorsAndStopsLoading() = runBlocking {
        val scope = this
        suspend fun searched(failure: Exception?, emitFlag: Boolean = false): SearchRequest {
            val service = object : FamilySearch {
                // With no failure the search returns null, which the request shows as Empty.
                override suspend fun search(communeCode: String, udiCode: String, family: ParameterCategory, since: LocalDate, force: Boolean): SampleResults? =
                    failure?.let { throw it }
            }
            val request = SearchRequest(service, "C", "R", ParameterCategory.PESTICIDES, scope)
            // The flag is set beforehand, so the assertion proves searchByDate lowers it after a
            // failure as well as after a success.
            request.loading.value = true
            searchByDate(request, LocalDate.of(2024, 1, 1), false, emitFlag)
            assertFalse(request.loading.value)
            return request
        }
        // Each exception class maps to one ErrorKind in results: status 500 to SERVER, a wrapped
        // IOException to NETWORK, a format error to FORMAT and anything else to UNEXPECTED.
        assertEquals(Failed(ErrorKind.SERVER), searched(HttpStatusException(500)).results.value)
        assertEquals(Failed(ErrorKind.NETWORK), searched(TransientException(IOException("reset"))).results.value)
        assertEquals(Failed(ErrorKind.FORMAT), searched(ResponseFormatException("format", null)).results.value)
        assertEquals(Failed(ErrorKind.UNEXPECTED), searched(IllegalStateException("bug")).results.value)
        assertEquals(Empty, searched(null).results.value)
        // Asked to (a found list stays shown), the failure goes to the errors instead.
        val kept = searched(HttpStatusException(503), emitFlag = true)
        assertEquals(ErrorKind.SERVER, kept.errors.value)
        assertNull(kept.results.value)
    }
}
