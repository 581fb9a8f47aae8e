// The latest samples of a commune and network with their results (SynchroRepository.observeHistory's values), and their builder.
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The latest samples of a commune and network, each with its results, and the time of the last
 * successful sync.
 */
data class Trend(val byNetwork: List<Sample>, val updatedAt: Instant) {
    /** The newest of the samples, if any. */
    val latest: Sample? get() = byNetwork.maxByOrNull { it.sampledAt }

    /** A stored sample (a `prelevement` row), its results in their order, and its date in Paris. */
    data class Sample(val sample: PrelevementRow, val results: List<ResultEntity>, val sampledAt: ZonedDateTime)
}

/** Builds the entries of a [Trend]. */
object TrendBuilder {
    private val PARIS: ZoneId = ZoneId.of("Europe/Paris")

    /** A sample with its results, dated in Paris. */
    fun build(sample: PrelevementRow, results: List<ResultEntity>): Trend.Sample =
        Trend.Sample(sample, results, Instant.ofEpochMilli(sample.date).atZone(PARIS))
}
