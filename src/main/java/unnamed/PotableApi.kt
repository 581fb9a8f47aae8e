/*
 * Builds GET URLs against a base address, fetches them through OkHttp and passes the response text
 * to PotableParser. The public fetch methods add path and query parameters, then call
 * fetchWithFallback. That method picks one of two clients, caps the URL length and may try once
 * more on some failures. executeRequest runs the call on the IO dispatcher, and readBody decodes
 * the body under a size cap. Both clients are built once in init and shared by every call, while
 * parsing runs on the Default dispatcher.
 */
package unnamed

import java.io.IOException
import java.nio.charset.Charset
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * A non-null baseUrl wins over configuredBaseUrl(); a malformed one makes toHttpUrl throw during
 * construction.
 */
public class PotableApi @JvmOverloads constructor(client: OkHttpClient, baseUrl: String? = null) {
    private val baseRequest: HttpUrl = baseUrl?.toHttpUrl() ?: configuredBaseUrl()

    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    private val standardClient: OkHttpClient
    private val retryingClient: OkHttpClient

    /**
     * standardClient copies the caller's client with a 15 s connect timeout, a 30 s call timeout,
     * no redirects and a logging event listener. retryingClient is derived from it, so it keeps
     * all of these and changes only the call timeout.
     */
    init {
        val callTimeout = Duration.ofSeconds(30L)
        val shortCallTimeout = Duration.ofSeconds(15L)
        standardClient = client.newBuilder().apply {
            connectTimeout(15L, TimeUnit.SECONDS)
            callTimeout(callTimeout.toMillis(), TimeUnit.MILLISECONDS)
            followRedirects(false)
            followSslRedirects(false)
            eventListenerFactory(createLogger())
        }.build()
        retryingClient = standardClient.newBuilder().apply {
            // minOf keeps the shorter value, here 15 seconds, which callTimeout receives as 15000
            // milliseconds.
            callTimeout(minOf(shortCallTimeout, callTimeout).toMillis(), TimeUnit.MILLISECONDS)
        }.build()
    }

    /**
     * Reads pages 1 to 20 of 5000 rows each, so it returns at most 100000 rows, all in the
     * retrying client. It stops early once a page has no next link or no items; that last page's
     * items are still added.
     */
    public suspend fun fetchCommunesUdi(codeCommune: String?): List<ResultRow> {
        val out = ArrayList<ResultRow>()

        var page = 1
        while (page < 21) {
            val url = baseRequest.newBuilder().apply {
                addPathSegment("communes_udi")
                addQueryParameter("code_commune", codeCommune)
                addQueryParameter("page", page.toString())
                addQueryParameter("size", "5000")
            }.build()

            val body = fetchWithFallback(url, true)
            val pageData = withContext(dispatcher) { PotableParser.parseCommunesUdi(body) }

            out.addAll(pageData.items)
            if (pageData.next == null || pageData.items.isEmpty()) {
                break
            }
            page++
        }

        return out
    }

    public suspend fun fetchResultats(
        communeCode: String?,
        networkCode: String?,
        page: Int,
        size: Int,
        fields: List<String>?,
        descending: Boolean = true,
        parameterCode: String? = null,
        minSampleDate: LocalDate? = null,
        maxSampleDate: LocalDate? = null,
        sampleCode: String? = null,
        parameterLabel: String? = null,
    ): Page {
        // Both checks run before any request is made. size 20000 passes, and 20001 or 0 throws
        // IllegalArgumentException.
        require(page >= 1) { "page must be >= 1" }
        require(size in 1..<20001) { "size must be in 1..20000" }

        val url = baseRequest.newBuilder().apply {
            addPathSegment("resultats_dis")
            addQueryParameter("code_commune", communeCode)
            networkCode?.let { addQueryParameter("code_reseau", it) }
            parameterCode?.let { addQueryParameter("code_parametre", it) }
            sampleCode?.let { addQueryParameter("code_prelevement", it) }
            parameterLabel?.let { addQueryParameter("libelle_parametre", it) }
            minSampleDate?.let { addQueryParameter("date_min_prelevement", it.toString()) }
            maxSampleDate?.let { addQueryParameter("date_max_prelevement", it.toString()) }
            // A null or empty list leaves fields out entirely; ["a","b"] becomes fields=a,b.
            if (!fields.isNullOrEmpty()) addQueryParameter("fields", fields.joinToString(","))
            addQueryParameter("sort", if (descending) "desc" else "asc")
            addQueryParameter("page", page.toString())
            addQueryParameter("size", size.toString())
        }.build()

        // Small pages use the shorter timeout: size 500 gets 15 s, and size 501 uses
        // standardClient with 30 s.
        val body = fetchWithFallback(url, size <= 500)
        return withContext(dispatcher) { PotableParser.parseResultats(body) }
    }

    private suspend fun fetchWithFallback(url: HttpUrl, useRetrying: Boolean): String {
        // The check uses the fully encoded URL, so escaped characters count at their encoded
        // length.
        if (url.toString().length > 2083) throw ApiException("format", IOException("URL longer than 2083 characters"))

        val client = if (useRetrying) retryingClient else standardClient
        return try {
            executeRequest(client, url)
        } catch (ex: RetryException) {
            val shouldRetry = ex is TransientException ||
                (ex is HttpStatusException && ex.code == 503)
            // one more attempt with the same client for transient failures and HTTP 503
            if (shouldRetry) executeRequest(client, url) else throw ex
        }
    }

    private suspend fun executeRequest(client: OkHttpClient, url: HttpUrl): String {
        val cancelled = VolatileFlag()
        val request = Request.Builder()
        request.url(url)
        request.method("GET", null)
        // The flag is attached under its own class, so it can be looked up from the request by
        // that type during the call.
        request.tag(VolatileFlag::class, cancelled)
        val call = client.newCall(request.build())
        // use closes the body after reading, even when readBody throws.
        return withContext(Dispatchers.IO) { awaitResponseBody(call, cancelled).use { readBody(it) } }
    }

    @Throws(ApiException::class)
    private fun readBody(body: ResponseBody): String {
        // A declared length over the cap fails without reading anything; an unknown length reports
        // -1 and passes.
        if (body.contentLength() > 33554432L) throw bodyTooLargeError()
        val source = body.source()
        // request asks for one byte past the cap and returns true only if the body is longer than
        // the cap. When it returns false the source is exhausted, so the buffer holds the whole
        // body.
        if (source.request(33554433L)) throw bodyTooLargeError()
        val bytes = source.buffer
        // charset parameter of the content type, names and values alternate in the array
        val charset = body.contentType()?.let { ct ->
            val params = parameterNamesAndValues(ct)
            var name: String? = null
            for (i in params.indices step 2) {
                if (params[i].equals("charset", ignoreCase = true)) {
                    name = params[i + 1]
                    break
                }
            }
            name
        }?.let { name -> try {
            Charset.forName(name)
        } catch (err: IllegalArgumentException) {
            // A malformed or unsupported charset name fails Charset.forName with an
            // IllegalArgumentException subtype and falls back to UTF-8, as a missing one does.
            null
        } } ?: Charsets.UTF_8
        return bytes.readString(bytes.size, charset)
    }

    private fun bodyTooLargeError(): ApiException =
        ApiException("format", IOException("body larger than 33554432 bytes"))

    public companion object {
        // Parsed once, when the companion is initialised, and reused whenever the property is
        // unset or blank.
        private val defaultRequest: HttpUrl = run {
            "https://hubeau.eaufrance.fr/api/v1/qualite_eau_potable/".toHttpUrl()
        }

        /** The system property that, when set, replaces Hub'Eau's address (a test's stand-in). */
        public const val BASE_URL_PROPERTY: String = "potable.hubeau.baseUrl"

        /** The base URL of a PotableApi built without one: the property's, else Hub'Eau's. */
        @JvmStatic
        public fun configuredBaseUrl(): HttpUrl =
            System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl() ?: defaultRequest
    }
}
