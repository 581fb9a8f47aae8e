// One sample of a commune and network's compliance history (the sample columns of resultats_dis).
package unnamed

import java.time.Instant

/**
 * One sample of a commune and network's compliance history: its code, its date, Hub'Eau's
 * conclusion and its four compliances (limits and references, bacteriological and
 * physico-chemical). The property names are TimelineRepository's; the other readers use the
 * aliases below.
 */
data class PageRecord(
    /** code_prelevement. */
    val potableId: String,
    /** date_prelevement. */
    val date: Instant,
    /** conclusion_conformite_prelevement. */
    val teneurs: String?,
    /** conformite_limites_bact_prelevement. */
    val teneursErr: Compliance?,
    /** conformite_limites_pc_prelevement. */
    val tnd: Compliance?,
    /** conformite_references_bact_prelevement. */
    val tndErr: Compliance?,
    /** conformite_references_pc_prelevement. */
    val tnnd: Compliance?,
) {
    /** The sample code (WaterSampleRepository's name). */
    val code: String get() = potableId

    /** The sample code (FetchTagsSuspend's name). */
    val id: String get() = potableId

    /** The sampling date (WaterSampleRepository's name). */
    val timestamp: Instant get() = date

    /** The sampling date (FetchTagsSuspend's name). */
    val time: Instant get() = date

    /** Compliance with the bacteriological limits (ComplianceViewModel's name). */
    val bacteriologicalLimits: Compliance? get() = teneursErr

    /** Compliance with the physico-chemical limits (ComplianceViewModel's name). */
    val physicochemicalLimits: Compliance? get() = tnd

    /** Compliance with the bacteriological references (ComplianceViewModel's name). */
    val bacteriologicalReferences: Compliance? get() = tndErr

    /** Compliance with the physico-chemical references (ComplianceViewModel's name). */
    val physicochemicalReferences: Compliance? get() = tnnd

    companion object {
        /** The sample that [summary] reads from resultats_dis rows (see normalizeRows). */
        @JvmStatic
        fun of(summary: SampleSummary): PageRecord = PageRecord(
            summary.code,
            summary.date,
            summary.value,
            Compliance.fromCode(summary.unit),
            Compliance.fromCode(summary.limit),
            Compliance.fromCode(summary.status),
            Compliance.fromCode(summary.note),
        )
    }
}
