// Stand-in for the Hub'Eau API, used by tests and the local start; not part of the app.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * A small HTTP server on 127.0.0.1 that answers Hub'Eau's `qualite_eau_potable/communes_udi` and
 * `qualite_eau_potable/resultats_dis` from its data file, as Hub'Eau does: filters (comma-separated
 * lists for codes), `fields`, `sort` on date_prelevement, `page`/`size` paging with absolute
 * `first`/`last`/`prev`/`next` links, 206 for a partial page, 400 for invalid parameters.
 *
 * The data is `/hubeau.json` on the class path unless [dataFile] is given (then
 * stubs/data/hubeau.json under the working directory). Port 0 takes a free port.
 */
class HubEauStandIn(port: Int = 0, dataFile: Path? = null) {
    private val data = HubEauData(loadData(dataFile))
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val executor: ExecutorService = Executors.newFixedThreadPool(4) { r ->
        Thread(r, "hubeau-stand-in").apply { isDaemon = true }
    }
    private val lock = Any()
    private var failCode = 0
    private var failTimes = 0
    private var oversizeBytes = 0L
    private var oversizeChunked = false
    private val received = ArrayList<String>()

    val port: Int get() = server.address.port

    /** The address PotableApi appends `communes_udi` and `resultats_dis` to. */
    val baseUrl: String get() = "http://127.0.0.1:$port$PATH"

    fun start() {
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = executor
        server.start()
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** The next [times] requests, whatever they ask, are answered with the HTTP status [code]. */
    fun failNext(code: Int, times: Int = 1) {
        require(times >= 0) { "times must be >= 0" }
        synchronized(lock) { failCode = code; failTimes = times }
    }

    /**
     * The next request is answered 200 with a body of [bytes] bytes (default 32 MiB + 1), with a
     * Content-Length, or chunked with none.
     */
    fun oversizeNext(bytes: Long = 33554433L, chunked: Boolean = false) {
        synchronized(lock) { oversizeBytes = bytes; oversizeChunked = chunked }
    }

    /** Path and query of every request received so far, oldest first. */
    fun requests(): List<String> = synchronized(lock) { received.toList() }

    private fun handle(exchange: HttpExchange) {
        try {
            val uri = exchange.requestURI
            var fail = 0
            var oversize = 0L
            var chunked = false
            synchronized(lock) {
                received += uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
                if (failTimes > 0) { failTimes--; fail = failCode }
                else if (oversizeBytes > 0) { oversize = oversizeBytes; chunked = oversizeChunked; oversizeBytes = 0 }
            }
            when {
                fail != 0 -> send(exchange, fail, errorBody(fail, "Erreur demandée au stand-in"))
                oversize > 0 -> sendOversize(exchange, oversize, chunked)
                exchange.requestMethod != "GET" -> send(exchange, 405, errorBody(405, "Méthode non autorisée"))
                !uri.rawPath.startsWith(PATH) -> send(exchange, 404, errorBody(404, "Ressource inconnue"))
                else -> {
                    val endpoint = uri.rawPath.removePrefix(PATH)
                    val (status, body) = answer(endpoint, uri.rawQuery)
                    send(exchange, status, body)
                }
            }
        } catch (e: IOException) {
            // the client went away
        } finally {
            exchange.close()
        }
    }

    /** The status and body for an endpoint and its raw query. */
    private fun answer(endpoint: String, rawQuery: String?): Pair<Int, JsonObject> {
        val params = try {
            parseQuery(rawQuery)
        } catch (e: IllegalArgumentException) {
            return 400 to errorBody(400, "Requête mal formée")
        }
        return try {
            val rows = when (endpoint) {
                "communes_udi" -> data.communesUdi.filter { row ->
                    matches(row, params, "code_commune", "code_reseau", "annee")
                }
                "resultats_dis" -> resultats(params)
                else -> return 404 to errorBody(404, "Ressource inconnue : $endpoint")
            }
            page(endpoint, rawQuery.orEmpty(), params, rows)
        } catch (e: BadRequest) {
            400 to errorBody(400, e.message ?: "Requête invalide")
        }
    }

    private fun resultats(params: Map<String, String>): List<JsonObject> {
        val networks = list(params, "code_reseau")
        val label = params["libelle_parametre"]?.trim()?.ifEmpty { null }
        val min = dateBound(params, "date_min_prelevement")
        val max = dateBound(params, "date_max_prelevement")
        val sort = params["sort"] ?: "asc"
        if (sort != "asc" && sort != "desc") throw BadRequest("sort doit valoir asc ou desc : $sort")
        val rows = data.resultats.filter { row ->
            val date = row.str("date_prelevement").orEmpty()
            matches(row, params, "code_commune", "code_parametre", "code_prelevement", "code_departement", "code_parametre_se") &&
                (networks == null || row["reseaux"]!!.jsonArray.any { it.jsonObject.str("code") in networks }) &&
                (label == null || label.equals(row.str("libelle_parametre"), ignoreCase = true)) &&
                // a date alone covers the whole day; a date and time compares to the second
                (min == null || date.take(min.length) >= min) &&
                (max == null || date.take(max.length) <= max)
        }
        return if (sort == "desc") rows.asReversed() else rows
    }

    private fun page(endpoint: String, rawQuery: String, params: Map<String, String>, rows: List<JsonObject>): Pair<Int, JsonObject> {
        val page = intParam(params, "page", 1)
        val size = intParam(params, "size", DEFAULT_SIZE)
        if (page < 1) throw BadRequest("page doit être supérieur ou égal à 1")
        if (size < 1 || size > MAX_DEPTH) throw BadRequest("size doit être compris entre 1 et $MAX_DEPTH")
        if (page.toLong() * size > MAX_DEPTH) {
            throw BadRequest("La profondeur de pagination (page x size) est limitée à $MAX_DEPTH")
        }
        val count = rows.size
        val from = minOf((page - 1) * size, count)
        val fields = list(params, "fields")
        val slice = rows.subList(from, minOf(from + size, count)).map { row ->
            if (fields == null) row else JsonObject(row.filterKeys { it in fields })
        }
        val last = maxOf(1, minOf((count + size - 1) / size, MAX_DEPTH / size))
        fun link(p: Int): String {
            var replaced = false
            val parts = rawQuery.split('&').filter { it.isNotEmpty() }.map { part ->
                if (part.substringBefore('=') == "page") { replaced = true; "page=$p" } else part
            }
            return baseUrl + endpoint + "?" + (if (replaced) parts else parts + "page=$p").joinToString("&")
        }
        val body = buildJsonObject {
            put("count", count)
            put("first", link(1))
            put("last", link(last))
            put("prev", if (page > 1) link(page - 1) else null)
            put("next", if (page.toLong() * size < count && (page + 1).toLong() * size <= MAX_DEPTH) link(page + 1) else null)
            put("api_version", data.apiVersion)
            put("data", JsonArray(slice))
        }
        // Hub'Eau answers 206 Partial Content when the page does not hold every matching row.
        return (if (slice.size == count) 200 else 206) to body
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun sendOversize(exchange: HttpExchange, bytes: Long, chunked: Boolean) {
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, if (chunked) 0 else bytes)
        val buffer = ByteArray(65536) { ' '.code.toByte() }
        exchange.responseBody.use { out ->
            var left = bytes
            while (left > 0) {
                val n = minOf(left, buffer.size.toLong()).toInt()
                out.write(buffer, 0, n)
                left -= n
            }
        }
    }

    private class BadRequest(message: String) : Exception(message)

    companion object {
        const val PATH = "/api/v1/qualite_eau_potable/"
        const val DEFAULT_SIZE = 1000
        /** Hub'Eau's limits: size at most 20000, and page x size at most 20000. */
        const val MAX_DEPTH = 20000

        /** Starts the stand-in on the port given as first argument (default 8088) and prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = HubEauStandIn(args.getOrNull(0)?.toInt() ?: 8088, args.getOrNull(1)?.let { Path.of(it) })
            server.start()
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println(server.baseUrl)
            Thread.currentThread().join()
        }

        private fun loadData(file: Path?): String =
            file?.let { Files.readString(it) }
                ?: HubEauStandIn::class.java.getResource("/hubeau.json")?.readText()
                ?: Path.of("stubs/data/hubeau.json").takeIf { Files.exists(it) }?.let { Files.readString(it) }
                ?: error("hubeau.json is neither on the class path nor at stubs/data/hubeau.json")

        private fun errorBody(code: Int, message: String) = buildJsonObject {
            put("code", code)
            put("message", message)
        }

        /** Name to value; a name without '=' is left out, a repeated name keeps its last value. */
        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { '=' in it }.associate { part ->
                URLDecoder.decode(part.substringBefore('='), Charsets.UTF_8) to
                    URLDecoder.decode(part.substringAfter('='), Charsets.UTF_8)
            }

        /** The comma-separated values of a parameter, null when it is absent or empty. */
        private fun list(params: Map<String, String>, name: String): Set<String>? =
            params[name]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()?.ifEmpty { null }

        /** True when the row's value is among each named parameter's values. */
        private fun matches(row: JsonObject, params: Map<String, String>, vararg names: String): Boolean =
            names.all { name -> list(params, name)?.let { row.str(name) in it } ?: true }

        private fun intParam(params: Map<String, String>, name: String, default: Int): Int {
            val value = params[name] ?: return default
            return value.toIntOrNull() ?: throw BadRequest("$name doit être un entier : $value")
        }

        /** A date (yyyy-MM-dd) as given, or a date and time as an ISO instant in UTC. */
        private fun dateBound(params: Map<String, String>, name: String): String? {
            val value = params[name]?.trim()?.ifEmpty { null } ?: return null
            return try {
                if (value.length == 10) LocalDate.parse(value).toString()
                else OffsetDateTime.parse(value).toInstant().toString()
            } catch (e: DateTimeParseException) {
                throw BadRequest("$name n'est pas une date valide : $value")
            }
        }
    }
}
