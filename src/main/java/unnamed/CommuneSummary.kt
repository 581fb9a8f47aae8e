// The networks (UDI) that serve a commune, as WaterQualityRepository.fetchSummaries gives them, and the source interface it implements.
package unnamed

/** Where a commune's networks come from (WaterQualityRepository, on Hub'Eau's communes_udi). */
interface WaterQualitySource {
    /** The networks that serve commune [communeCode] (its INSEE code) in the latest year known. */
    suspend fun fetchSummaries(communeCode: String): CommuneSummary
}

/** A commune's networks: none known, a single one, or several (in [SummaryPriority.ORDER]). */
sealed class CommuneSummary {
    /** Hub'Eau knows no network for the commune (or none with a readable year). */
    object NoSummary : CommuneSummary() {
        override fun toString(): String = "NoSummary"
    }

    /** One network serves the whole commune. */
    data class SingleSummary(val summary: SummaryItem) : CommuneSummary()

    /** Several networks, each serving the whole commune or a part of it. */
    data class SummaryList(val summaries: List<SummaryItem>) : CommuneSummary()

    /** The networks, in order; none for [NoSummary]. */
    val items: List<SummaryItem>
        get() = when (this) {
            NoSummary -> emptyList()
            is SingleSummary -> listOf(summary)
            is SummaryList -> summaries
        }
}

/**
 * One network of a commune in [year]: [marker] is its code (`code_reseau`), [displayName] its name
 * (`nom_reseau`), [commune] the parts of the commune it serves (`nom_quartier`, joined with ", "),
 * null when it serves the whole commune.
 */
data class SummaryItem(
    val year: Int,
    val marker: String?,
    val displayName: String?,
    val commune: String?,
)

/** The rank of a network in a commune's list: one that serves the whole commune comes first. */
enum class SummaryPriority {
    WHOLE_COMMUNE,
    PART_OF_COMMUNE;

    companion object {
        /**
         * Sub-area labels that name the whole commune rather than a part of it, by their search key
         * (NameNormalizer.toSearchKey); fetchSummaries leaves them out of a network's parts. ("-",
         * Hub'Eau's usual label for the whole commune, holds no letter and is left out before.)
         */
        @JvmField
        val byCode: Map<String, SummaryPriority> = listOf(
            "Toute la commune",
            "Ensemble de la commune",
            "Commune entière",
            "Toute commune",
        ).associate { NameNormalizer.toSearchKey(it) to WHOLE_COMMUNE }

        /** The priority of [item]: whole commune when no part is named. */
        @JvmStatic
        fun of(item: SummaryItem): SummaryPriority = if (item.commune == null) WHOLE_COMMUNE else PART_OF_COMMUNE

        /** Networks serving the whole commune first, then by name (ignoring case), then by code. */
        @JvmField
        val ORDER: Comparator<SummaryItem> = compareBy<SummaryItem>(
            { of(it) },
            { it.displayName?.lowercase() },
            { it.marker },
        )
    }
}
