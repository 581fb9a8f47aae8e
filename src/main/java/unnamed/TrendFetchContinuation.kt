/*
 * Turns a sync window and a list of networks into a Trend. It yields null when there is no last
 * success time. Otherwise it queries each network's stored results, builds one entry per network,
 * and keeps only the entries sampled on the same day as the last one. The extra constructor
 * accepts a completion and ignores it.
 */
package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation

internal class TrendFetchContinuation(
    private val sourceOwner: SynchroRepository,
    private val region: String,
    private val attribution: String,
) : suspend (Pair<SynchroRow?, List<PrelevementRow>>) -> Trend? {
    /** The form SynchroRepository builds, a suspend lambda's with its (unused) completion last. */
    constructor(sourceOwner: SynchroRepository, region: String, attribution: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(sourceOwner, region, attribution)

    override suspend fun invoke(result: Pair<SynchroRow?, List<PrelevementRow>>): Trend? {
        val (window, networks) = result
        // A null window or a null lastSuccess returns null before any query runs.
        val latestEpochMs = window?.lastSuccess ?: return null

        // One database query runs per network, sequentially.
        val byNetwork = networks.map { network ->
            val rows = performSuspending(
                sourceOwner.localDao.db,
                true,
                false,
                PrelevementQueryTask(3, region, attribution, network.sampleCode),
            ) as List<ResultEntity>
            TrendBuilder.build(network, rows)
        }

        val last = byNetwork.lastOrNull()
        // The last entry is chosen by list order, not by latest date, and an empty network list
        // gives an empty result.
        val sameDayOnly = if (last != null) {
            val lastDay = last.sampledAt.toLocalDate()
            byNetwork.filter { it.sampledAt.toLocalDate() == lastDay }
        } else {
            emptyList()
        }

        // The timestamp comes from the window's last success, not from the samples.
        return Trend(byNetwork = sameDayOnly, updatedAt = Instant.ofEpochMilli(latestEpochMs))
    }
}
