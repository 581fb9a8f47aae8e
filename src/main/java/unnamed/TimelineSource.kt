// The compliance history and parameter series of a commune and network (TimelineRepository's interface).
package unnamed

import java.time.LocalDate

/**
 * A commune and network's compliance history and parameter series, from requestedDate on.
 * potableId is the commune's INSEE code and commune the network's (UDI) code.
 */
interface TimelineSource {
    /**
     * The values of the parameters whose codes are in series, sampled from requestedDate on, or
     * null when there are none; refresh forces a fetch.
     */
    suspend fun getSeries(
        potableId: String,
        commune: String,
        series: Set<String>,
        requestedDate: LocalDate,
        refresh: Boolean,
    ): DayOverride?

    /** The samples with their compliances, from requestedDate on; refresh forces a fetch. */
    suspend fun getTimeline(
        potableId: String,
        commune: String,
        requestedDate: LocalDate,
        refresh: Boolean,
    ): List<PageRecord>
}
