// The rows of PotableDatabase's tables (Room entities), with field names taken from their columns.
package unnamed

/**
 * A row of `suivi`: a followed commune and network. An id of 0 asks SQLite for a new one; main is
 * the commune's main network (`principale`).
 */
data class FollowedNetwork(
    val id: Long,
    val communeCode: String,
    val communeName: String,
    val udiCode: String,
    val udiName: String,
    val position: Int,
    val main: Boolean,
)

/**
 * A row of `synchro`, one per commune and network: lastSeen is the newest sample already seen
 * (`dernier_prelevement_vu`), lastSuccess the last successful sync (`dernier_succes`), seenSince
 * the date from which `prelevement_vu` holds the seen sample codes (`codes_vus_depuis`); all
 * epoch milliseconds.
 */
data class SynchroRow(
    val communeCode: String,
    val udiCode: String,
    val lastSeen: Long?,
    val lastSuccess: Long?,
    val seenSince: Long?,
)

/** The key of a `synchro` row, inserted (when absent) before the row's stamps are updated. */
data class StoredEntry(
    val communeCode: String,
    val udiCode: String,
)

/** A row of `prelevement_vu`: a sample already seen for a commune and network, dated (epoch ms). */
data class StoredItem(
    val communeCode: String,
    val udiCode: String,
    val sampleCode: String,
    val date: Long,
)

/**
 * A row of `prelevement`: one sample of a commune and network, dated in epoch milliseconds, with
 * its conclusion and its four compliance flags; latest marks the samples of the last sync.
 */
data class PrelevementRow(
    val communeCode: String,
    val udiCode: String,
    val sampleCode: String,
    val sampleNetwork: String?,
    val date: Long,
    val conclusion: String?,
    val bactLimits: String?,
    val pcLimits: String?,
    val bactReferences: String?,
    val pcReferences: String?,
    val distributor: String?,
    val owner: String?,
    val latest: Boolean,
    val upstream: String?,
)

/**
 * A row of `serie`: a commune and network's series of one parameter key (`cle_parametres`, the
 * parameter codes joined with ","), stored from the day since (epoch day) and last fetched at
 * lastSuccess (epoch ms).
 */
data class CachedDay(
    val communeCode: String,
    val udiCode: String,
    val parameterKey: String,
    val parameterCode: String?,
    val libelle: String?,
    val unite: String?,
    val limite: String?,
    val reference: String?,
    val since: Long,
    val lastSuccess: Long,
)

/** A row of `serie_point`: one parameter's value in one sample of a series, dated in epoch ms. */
data class SeriesEntryRow(
    val communeCode: String,
    val udiCode: String,
    val parameterKey: String,
    val sampleCode: String,
    val date: Long,
    val resultNumber: Double?,
    val parameterCode: String,
    val resultText: String?,
)

/**
 * A row of `historique_synchro`: a commune and network's compliance history is stored from the
 * day since (epoch day) and was last fetched at lastSuccess (epoch ms).
 */
data class SynchroHistoryRow(
    val communeCode: String,
    val udiCode: String,
    val since: Long,
    val lastSuccess: Long,
)

/** A row of `historique_prelevement`: one past sample of the compliance history, dated in epoch ms. */
data class Record(
    val communeCode: String,
    val udiCode: String,
    val sampleCode: String,
    val date: Long,
    val conclusion: String?,
    val bactLimits: String?,
    val pcLimits: String?,
    val bactReferences: String?,
    val pcReferences: String?,
)

/** A commune and network pair, the key of the per-pair rows and of PotableDatabase's freshness stamps. */
data class NameKey(
    val communeCode: String,
    val udiCode: String,
)
