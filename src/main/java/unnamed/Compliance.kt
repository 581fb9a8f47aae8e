// A sample's compliance (Hub'Eau's conformite_* codes) and its Room converter, under the names TimelineRepository gives them.
package unnamed

/**
 * A sample's compliance with the limits or the references of a parameter group, as Hub'Eau codes
 * it in the conformite_* fields of resultats_dis: C compliant, N non-compliant, D compliant under a
 * derogation, S not applicable.
 */
enum class Compliance(val code: String) {
    COMPLIANT("C"),
    NON_COMPLIANT("N"),
    DEROGATION("D"),
    NOT_APPLICABLE("S");

    companion object {
        /** The compliance of a code; null for a missing or unknown code. */
        @JvmStatic
        fun fromCode(code: String?): Compliance? = entries.firstOrNull { it.code == code?.trim() }
    }
}

/** Stores a [Compliance] as its code in the sync DAO's rows. */
object ComplianceConverter {
    @JvmStatic
    fun toCode(compliance: Compliance?): String? = compliance?.code
}
