package unnamed

import java.io.IOException
import java.nio.charset.Charset
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit

public class PotableApi(client: op1) {
    private val baseRequest: bv0 = defaultRequest

    private val dispatcher: u20 = za0.a

    private val standardClient: op1
    private val retryingClient: op1

    init {
        val callTimeout = Duration.ofSeconds(30L)
        val shortCallTimeout = Duration.ofSeconds(15L)
        standardClient = op1(client.a().apply {
            w = gh3.b(15L, TimeUnit.SECONDS)
            x = gh3.b(callTimeout.toMillis(), TimeUnit.MILLISECONDS)
            i = false
            j = false
            e = createLogger()
        })
        retryingClient = op1(standardClient.a().apply {
            // minOf keeps the shorter value, here 15 seconds, which gh3.b receives as 15000
            // milliseconds.
            x = gh3.b(minOf(shortCallTimeout, callTimeout).toMillis(), TimeUnit.MILLISECONDS)
        })
    }

    public suspend fun fetchCommunesUdi(codeCommune: String?): List<Any?> {
        val out = ArrayList<Any?>()

        var page = 1
        // At most 20 pages of 5000 items each, so one commune yields no more than 100000 items.
        while (page < 21) {
            val url = baseRequest.f().apply {
                e("communes_udi", 0, 12, false, false)
                a("code_commune", codeCommune)
                a("page", page.toString())
                a("size", "5000")
            }.b()

            val body = fetchWithFallback(url, true)
            val pageData = l11.W(dispatcher) { PotableParser.parseCommunesUdi(body) }

            out.addAll(pageData.items)
            // An empty page ends the loop even when next is still set.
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
        require(page >= 1) { "page must be >= 1" }
        // The range 1..<20001 accepts 1 through 20000.
        require(size in 1..<20001) { "size must be in 1..20000" }

        val url = baseRequest.f().apply {
            e("resultats_dis", 0, 13, false, false)
            a("code_commune", communeCode)
            networkCode?.let { a("code_reseau", it) }
            parameterCode?.let { a("code_parametre", it) }
            sampleCode?.let { a("code_prelevement", it) }
            parameterLabel?.let { a("libelle_parametre", it) }
            minSampleDate?.let { a("date_min_prelevement", it.toString()) }
            maxSampleDate?.let { a("date_max_prelevement", it.toString()) }
            // A null or empty field list leaves the fields parameter out.
            if (!fields.isNullOrEmpty()) a("fields", fields.joinToString(","))
            a("sort", if (descending) "desc" else "asc")
            a("page", page.toString())
            a("size", size.toString())
        }.b()

        // Only pages of up to 500 rows use retryingClient with its 15-second value; larger pages
        // keep the 30-second one.
        val body = fetchWithFallback(url, size <= 500)
        return l11.W(dispatcher) { PotableParser.parseResultats(body) }
    }

    private suspend fun fetchWithFallback(url: bv0, useRetrying: Boolean): String {
        require(url.h.length <= 2083) { "URL longer than 2083 characters" }

        val client = if (useRetrying) retryingClient else standardClient
        return try {
            executeRequest(client, url)
        } catch (ex: RetryException) {
            // Any other RetryException is rethrown unchanged, and a failure on the second attempt
            // propagates with no further try.
            val shouldRetry = ex is TransientException ||
                (ex is HttpStatusException && ex.code == 503)
            // one more attempt with the same client for transient failures and HTTP 503
            if (shouldRetry) executeRequest(client, url) else throw ex
        }
    }

    private suspend fun executeRequest(client: op1, url: bv0): String {
        val cancelled = VolatileFlag()
        val request = r5(8)
        request.g = url
        request.y("GET")
        // The same cancelled instance is attached to the request and passed to awaitResponseBody.
        request.j = (request.j as gl0).B(VolatileFlag::class, cancelled)
        val call = j52(client, ug(request))
        return l11.W(b70.h) { readBody(awaitResponseBody(call, cancelled)) }
    }

    @Throws(ApiException::class)
    private fun readBody(body: v82): String {
        // 33554432 bytes is 32 MiB; the source is checked as well, with the limit plus one byte.
        if (body.b() > 33554432L) throw bodyTooLargeError()
        val source = body.j()
        if (source.m(33554433L)) throw bodyTooLargeError()
        val bytes = source.q()
        // charset parameter of the content type, names and values alternate in the array
        val charset = body.g()?.let { ct ->
            val params = ct.b
            var name: String? = null
            // The first charset parameter wins; later ones are ignored.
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
            null
        } } ?: gr.a
        return bytes.w(bytes.g, charset)
    }

    private fun bodyTooLargeError(): ApiException =
        ApiException("format", IOException("body larger than 33554432 bytes"))

    public companion object {
        private val defaultRequest: bv0 = av0().apply {
            d(null, "https://hubeau.eaufrance.fr/api/v1/qualite_eau_potable/")
        }.b()
    }
}
