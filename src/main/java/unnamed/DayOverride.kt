// A parameter's series of values over time for a commune and network (TimelineRepository.getSeries).
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

/**
 * A parameter's values over time for a commune and network: the parameter's label, code and unit,
 * its quality limit and reference as Hub'Eau writes them and as parsed thresholds, and its points,
 * oldest first.
 */
data class DayOverride(
    /** libelle_parametre, or the series key when no label is known. */
    val label: String,
    /** code_parametre. */
    val parameterCode: String,
    /** libelle_unite. */
    val unit: String?,
    /** limite_qualite_parametre as written, e.g. "<=50 mg/L". */
    val limit: String?,
    /** reference_qualite_parametre as written, e.g. ">=6,5 et <=9 unité pH". */
    val reference: String?,
    /** [limit] parsed. */
    val limitThreshold: Threshold?,
    /** [reference] parsed. */
    val referenceThreshold: Threshold?,
    /** The points, oldest first. */
    val results: List<AlertRecord>,
) : Series {
    companion object {
        /**
         * The series of the parameters [parameterCodes] read from resultats_dis [rows] (the result
         * columns, WaterSampleRepository2.RESULT_COLUMNS), or null when no row is of one of them.
         * The points are sorted by date then parameter code, one per sample and parameter; the
         * label, code, unit, limit and reference are those of the newest point. A row without
         * sample code or readable date throws ResponseFormatException.
         */
        @JvmStatic
        fun of(rows: List<ResultRow>, parameterCodes: Set<String>): DayOverride? {
            val points = LinkedHashMap<Pair<String, String>, Pair<AlertRecord, ResultRow>>()
            for (row in rows) {
                val parameterCode = row["code_parametre"]?.trim()
                if (parameterCode == null || parameterCode !in parameterCodes) continue
                val sampleCode = row["code_prelevement"]?.trim()?.takeIf { it.isNotEmpty() }
                    ?: throw formatError("row without code_prelevement: $row")
                val point = AlertRecord(
                    samplingInstant(row["date_prelevement"], sampleCode),
                    sampleCode,
                    row.number("resultat_numerique"),
                    parameterCode,
                    row["resultat_alphanumerique"],
                )
                points.putIfAbsent(sampleCode to parameterCode, point to row)
            }
            if (points.isEmpty()) return null
            val sorted = points.values.sortedWith(compareBy({ it.first.instant }, { it.first.parameterCode }))
            val newest = sorted.last()
            val header = newest.second
            val limit = header["limite_qualite_parametre"]
            val reference = header["reference_qualite_parametre"]
            return DayOverride(
                header["libelle_parametre"] ?: newest.first.parameterCode,
                newest.first.parameterCode,
                header["libelle_unite"],
                limit,
                reference,
                QualityParser.parse(limit),
                QualityParser.parse(reference),
                sorted.map { it.first },
            )
        }

        /** date_prelevement as an instant; a date or date-time without offset is taken as UTC. */
        private fun samplingInstant(value: String?, sampleCode: String): Instant {
            val text = value?.trim()?.takeIf { it.isNotEmpty() }
                ?: throw formatError("sample $sampleCode without date_prelevement")
            return try {
                when {
                    text.length <= 10 -> LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant()
                    text.endsWith("Z") || text.substringAfter('T').contains('+') || text.substringAfter('T').contains('-') ->
                        OffsetDateTime.parse(text).toInstant()
                    else -> LocalDateTime.parse(text).toInstant(ZoneOffset.UTC)
                }
            } catch (e: DateTimeParseException) {
                throw formatError("sample $sampleCode: invalid date_prelevement $text", e)
            }
        }

        private fun formatError(what: String, cause: Throwable? = null) =
            ResponseFormatException("format", RowDecodeException(what, cause))
    }
}
