// Hub'Eau pages (communes_udi, resultats_dis) read with kotlinx.serialization's JsonElement API, their rows, and the decoding of sampling dates.
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

/** One page of a Hub'Eau answer: its rows (read as items, rows or data) and the `next` link. */
class Page(val items: List<ResultRow>, val next: String?) {
    val rows: List<ResultRow> get() = items
    val data: List<ResultRow> get() = items
}

/**
 * One row of `data` in a Hub'Eau answer, as its JSON object; [get] reads a field by its Hub'Eau
 * name. The named members are the fields of a `communes_udi` row.
 */
class ResultRow(val fields: JsonObject) {
    /** `annee`: the year the row describes. */
    val year: String? get() = get("annee")

    /** `code_reseau`: the network (UDI) code. */
    val marker: String? get() = get("code_reseau")

    /** `nom_reseau`: the network's name. */
    val displayName: String? get() = get("nom_reseau")

    /** `nom_quartier`: the part of the commune the network serves ("-" when it serves all). */
    val commune: String? get() = get("nom_quartier")

    /** The field's text (a number as written), or null when absent or JSON null. */
    operator fun get(name: String): String? = (fields[name] as? JsonPrimitive)?.contentOrNull

    /** The field as a number, or null when absent, null or not a number. */
    fun number(name: String): Double? = (fields[name] as? JsonPrimitive)?.doubleOrNull

    override fun toString(): String = fields.toString()
}

/** A row of resultats_dis under the name WaterSampleRepository2 gives it. */
typealias HubEauResultsTxt = ResultRow

/** Reads the bodies of Hub'Eau's `communes_udi` and `resultats_dis`. */
object PotableParser {
    private val json = Json { ignoreUnknownKeys = true }

    /** The networks of a commune, one row per network and year, and the next page's link. */
    @Throws(ApiException::class)
    fun parseCommunesUdi(body: String): Page = parsePage(body)

    /** One page of results (one row per result of a sample), and the next page's link. */
    @Throws(ApiException::class)
    fun parseResultats(body: String): Page = parsePage(body)

    private fun parsePage(body: String): Page {
        val root = try {
            json.parseToJsonElement(body)
        } catch (e: SerializationException) {
            throw ResponseFormatException("format", e)
        } catch (e: IllegalArgumentException) {
            throw ResponseFormatException("format", e)
        }
        val page = root as? JsonObject ?: throw formatError("the answer is not a JSON object")
        val data = when (val element = page["data"]) {
            null, is JsonNull -> JsonArray(emptyList())
            is JsonArray -> element
            else -> throw formatError("data is not an array")
        }
        val items = data.map { element ->
            ResultRow(element as? JsonObject ?: throw formatError("a row of data is not an object"))
        }
        val next = when (val element = page["next"]) {
            null, is JsonNull -> null
            is JsonPrimitive -> element.contentOrNull?.takeIf { it.isNotBlank() }
            else -> throw formatError("next is not a link")
        }
        return Page(items, next)
    }

    private fun formatError(what: String) = ResponseFormatException("format", IllegalStateException(what))
}

/** The sampling date of a resultats_dis row (`date_prelevement`), as Hub'Eau writes it. */
fun samplingDateOf(row: ResultRow): String? = row["date_prelevement"]

/**
 * The calendar day of a sampling date as written: "2024-03-05T08:45:00Z", "2024-03-05T08:45:00"
 * or "2024-03-05" all give 2024-03-05.
 */
@Throws(InvalidDateException::class)
fun parseSamplingDate(value: String?): LocalDate {
    val text = value?.trim()
    if (text.isNullOrEmpty()) throw InvalidDateException("no sampling date")
    return try {
        when {
            text.length <= 10 -> LocalDate.parse(text)
            hasOffset(text) -> OffsetDateTime.parse(text).toLocalDate()
            else -> LocalDateTime.parse(text).toLocalDate()
        }
    } catch (e: DateTimeParseException) {
        throw InvalidDateException("invalid sampling date: $text", e)
    }
}

/** The instant of a sampling date; a date or date-time without offset is taken as UTC. */
private fun parseSamplingInstant(text: String): Instant = when {
    text.length <= 10 -> LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant()
    hasOffset(text) -> OffsetDateTime.parse(text).toInstant()
    else -> LocalDateTime.parse(text).toInstant(ZoneOffset.UTC)
}

private fun hasOffset(text: String): Boolean {
    val time = text.substringAfter('T', "")
    return time.endsWith("Z") || time.contains('+') || time.contains('-')
}

/**
 * One sample as the sample columns (WaterSampleRepository2.SAMPLE_COLUMNS) give it: [code] is
 * `code_prelevement`, [date] `date_prelevement`, [value] `conclusion_conformite_prelevement`, and
 * the four compliance flags as Hub'Eau codes: [unit] `conformite_limites_bact_prelevement`,
 * [limit] `conformite_limites_pc_prelevement`, [status] `conformite_references_bact_prelevement`,
 * [note] `conformite_references_pc_prelevement`.
 */
data class SampleSummary(
    val code: String,
    val date: Instant,
    val value: String?,
    val unit: String?,
    val limit: String?,
    val status: String?,
    val note: String?,
)

/**
 * One summary per sample, in the order the rows come (resultats_dis gives one row per result, so a
 * sample comes once per parameter asked). A row without a sample code or with an unreadable
 * date throws RowDecodeException.
 */
@Throws(RowDecodeException::class)
fun normalizeRows(rows: List<ResultRow>): List<SampleSummary> {
    val samples = LinkedHashMap<String, SampleSummary>()
    for (row in rows) {
        val code = row["code_prelevement"]?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw RowDecodeException("row without code_prelevement: $row")
        if (code in samples) continue
        val dateText = samplingDateOf(row)?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw RowDecodeException("sample $code without date_prelevement")
        val date = try {
            parseSamplingInstant(dateText)
        } catch (e: DateTimeParseException) {
            throw RowDecodeException("sample $code: invalid date_prelevement $dateText", e)
        }
        samples[code] = SampleSummary(
            code,
            date,
            row["conclusion_conformite_prelevement"],
            row["conformite_limites_bact_prelevement"],
            row["conformite_limites_pc_prelevement"],
            row["conformite_references_bact_prelevement"],
            row["conformite_references_pc_prelevement"],
        )
    }
    return ArrayList(samples.values)
}
