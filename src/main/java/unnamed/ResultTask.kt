// The suspend block that WaterQualityRepository.fetchAllPages runs on its dispatcher (the downloaded resultats_dis rows grouped into samples), and the samples it gives, ready to store.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Groups [rows] (resultats_dis rows with WaterQualityRepository.FIELD_NAMES) into a
 * [SampleDownload]. Kind 3, the only one built, is that grouping; [completion] is unused.
 */
class ResultTask(
    private val rows: List<ResultRow>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SampleDownload.of(rows)
}

/** One result of a sample as Hub'Eau gives it; [order] is its rank among the sample's results. */
data class DownloadedResult(
    val order: Int,
    val parameterCode: String,
    val label: String,
    val parameterType: String?,
    val text: String?,
    val number: Double?,
    val unit: String?,
    val limit: String?,
    val reference: String?,
    val place: String?,
) {
    /** The `resultat` row of this result for [communeCode], [udiCode] and sample [sampleCode]. */
    fun toEntity(communeCode: String, udiCode: String, sampleCode: String): ResultEntity = ResultEntity(
        communeCode, udiCode, sampleCode, order, parameterCode, label, parameterType, text, number, unit, limit,
        reference, place,
    )

    companion object {
        /**
         * The results of [rows] (one result of a sample each), numbered in their order; a row
         * without `code_parametre` is skipped, a missing label becomes the code.
         */
        @JvmStatic
        fun of(rows: List<ResultRow>): List<DownloadedResult> = rows.mapNotNull { row ->
            row["code_parametre"]?.trim()?.takeIf { it.isNotEmpty() }?.let { code -> code to row }
        }.mapIndexed { index, (code, row) ->
            DownloadedResult(
                index,
                code,
                row["libelle_parametre"] ?: code,
                row["code_type_parametre"],
                row["resultat_alphanumerique"],
                row.number("resultat_numerique"),
                row["libelle_unite"],
                row["limite_qualite_parametre"],
                row["reference_qualite_parametre"],
                row["code_lieu_analyse"],
            )
        }
    }
}

/**
 * One downloaded sample: its code, date, conclusion and compliance ([summary]), the network it was
 * taken on ([network], the first of `reseaux`), its distributor, owner and upstream plant, and its
 * results.
 */
data class DownloadedSample(
    val summary: SampleSummary,
    val network: String?,
    val distributor: String?,
    val owner: String?,
    val upstream: String?,
    val results: List<DownloadedResult>,
) {
    /** The `prelevement` row of this sample for [communeCode] and [udiCode]. */
    fun toRow(communeCode: String, udiCode: String, latest: Boolean): PrelevementRow = PrelevementRow(
        communeCode, udiCode, summary.code, network, summary.date.toEpochMilli(), summary.value, summary.unit,
        summary.limit, summary.status, summary.note, distributor, owner, latest, upstream,
    )
}

/** The samples a download gave, in the order of their first row (newest first as asked). */
class SampleDownload(val samples: List<DownloadedSample>) {
    /** The `prelevement` rows, each marked as one of the latest ([latest]). */
    fun sampleRows(communeCode: String, udiCode: String, latest: Boolean = true): List<PrelevementRow> =
        samples.map { it.toRow(communeCode, udiCode, latest) }

    /** The `resultat` rows of every sample. */
    fun resultRows(communeCode: String, udiCode: String): List<ResultEntity> =
        samples.flatMap { sample -> sample.results.map { it.toEntity(communeCode, udiCode, sample.summary.code) } }

    override fun toString(): String = "SampleDownload(samples=$samples)"

    companion object {
        /**
         * Groups [rows] by `code_prelevement`. A row without a sample code or with an unreadable
         * date fails the whole download as a format error (ResponseFormatException "format").
         */
        @JvmStatic
        fun of(rows: List<ResultRow>): SampleDownload {
            val summaries = try {
                normalizeRows(rows)
            } catch (e: RowDecodeException) {
                throw ResponseFormatException("format", e)
            }
            val rowsBySample = rows.groupBy { it["code_prelevement"]?.trim() }
            return SampleDownload(summaries.map { summary ->
                val sampleRows = rowsBySample[summary.code].orEmpty()
                val first = sampleRows.firstOrNull()
                DownloadedSample(
                    summary,
                    first?.let { networkOf(it) },
                    first?.get("nom_distributeur"),
                    first?.get("nom_moa"),
                    first?.get("nom_installation_amont"),
                    DownloadedResult.of(sampleRows),
                )
            })
        }

        /** The code of the first network in a row's `reseaux` (a list of {code, nom, debit}). */
        private fun networkOf(row: ResultRow): String? =
            ((row.fields["reseaux"] as? JsonArray)?.firstOrNull() as? JsonObject)
                ?.get("code")?.let { it as? JsonPrimitive }?.contentOrNull
    }
}
