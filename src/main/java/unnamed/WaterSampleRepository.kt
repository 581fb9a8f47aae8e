/*
 * Checks each alert station's parameter for water samples newer than what the sync store last
 * recorded, saves the refreshed sample window and reports which stations have new, possibly
 * out-of-bounds samples. The three public entry points each call `mutex.lock()` first and release
 * it in `finally`, so a polling run, a full reseed and a single-alert seed are meant not to
 * overlap. A station with no stored latest timestamp is only seeded through `notifyStation` and
 * produces no alert until a later run. Fetch failures are turned into null or empty results by
 * `runSafely`, while cancellation is always rethrown.
 */
package unnamed

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.CancellationException

class WaterSampleRepository(
    client: PotableApi,
    val cache: SampleCacheDao,
    private val sampleStore: SynchroRepository
) {
    /**
     * The constructor's `client` is used only inside these two lambdas, so every remote fetch goes
     * through them.
     */
    private val latestSummaryFn: suspend (String?, String?) -> PageRecord? = { commune, network -> fetchFirstRecord(client, commune, network) }
    private val alertSummariesFn: suspend (String?, String?, LocalDate?, LocalDate?) -> List<PageRecord> = { commune, network, from, to -> fetchRecords(client, commune, network, from, to) }
    private val clock: Clock = Clock.systemUTC()
    private val mutex = SignalChannel()

    /**
     * Rethrowing `CancellationException` keeps coroutine cancellation working; any other exception
     * becomes null, which callers cannot tell apart from a block that legitimately returned null.
     */
    private suspend fun <T> runSafely(block: suspend () -> T): T? = try {
        block.invoke()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    private suspend fun fetchRecentSamples(
        matchSelector: String,
        parameterCode: String,
        latestSample: PageRecord,
        since: Instant
    ): List<PageRecord> {
        val now = clock.instant()
        val oneYearAgo = now.minus(YEAR_WINDOW)
        // The lower bound is clamped to one year back. If `since` was 200 days ago, the query
        // starts the day before it; if it was 500 days ago, it starts 367 days back. The end date
        // runs two days past today.
        val startDate = (if (since >= oneYearAgo) since else oneYearAgo).atOffset(ZoneOffset.UTC).toLocalDate().minusDays(1)
        val endDate = now.atOffset(ZoneOffset.UTC).toLocalDate().plusDays(2)
        val alertSummaries = alertSummariesFn.invoke(matchSelector, parameterCode, startDate, endDate)
        // The latest record is prepended so it is kept even if the range query misses it, and
        // `distinctBy` keeps the first occurrence of each code.
        val combined = listOf(latestSample) + alertSummaries
        val unique = combined.distinctBy { it.code }
        // The result is newest first, so callers take its first element as the newest sample.
        return unique.filter { !it.timestamp.isBefore(since) }.sortedByDescending { it.timestamp }
    }

    private suspend fun processStation(alert: AlertItem): AlertGroupItem? {
        val matchSelector = alert.code
        val parameterCode = alert.parameter
        // A station with no latest record yields no alert and leaves the store untouched.
        val latestSample = latestSummaryFn.invoke(matchSelector, parameterCode) ?: return null
        val stored = sampleStore.getRange(matchSelector, parameterCode)
        val previousLatestTimestamp = stored.lastSeen
        // A first-seen pair is only seeded, which avoids alerting on its whole history.
        if (previousLatestTimestamp == null) {
            notifyStation(alert, latestSample)
            return null
        }

        val sampleCacheWindowStart = previousLatestTimestamp.minus(SAMPLE_WINDOW)
        val recentSamples = fetchRecentSamples(matchSelector, parameterCode, latestSample, sampleCacheWindowStart)
        // When the store has a `codesSince` bound, samples older than it are dropped before
        // comparison.
        val filteredByTimestamp = stored.codesSince?.let { since ->
            recentSamples.filterNot { it.timestamp.isBefore(since) }
        } ?: recentSamples

        // Known codes take precedence: a sample alerts if its code was not stored. Without stored
        // codes, only samples strictly newer than the previous latest timestamp count.
        val alertSamples = when {
            previousLatestTimestamp == null -> emptyList<PageRecord>()
            stored.codes == null -> filteredByTimestamp.filter { it.timestamp > previousLatestTimestamp }
            else -> {
                val previousCodes = stored.codes
                filteredByTimestamp.filter { it.code !in previousCodes }
            }
        }.distinctBy { it.code }.sortedByDescending { it.timestamp }

        // The stored latest timestamp only moves forward. If it was day 10 and the newest fetched
        // sample is day 12, day 12 is saved; a newest sample at day 9 keeps day 10.
        val newLatest = recentSamples.firstOrNull()?.timestamp?.takeIf { it.isAfter(previousLatestTimestamp) } ?: previousLatestTimestamp
        val sampleCacheWindowStartForInsert = newLatest.minus(SAMPLE_WINDOW)
        // The save happens before the empty check, so the window advances even when nothing
        // alerts.
        sampleStore.saveSync(
            matchSelector,
            parameterCode,
            newLatest,
            recentSamples,
            sampleCacheWindowStartForInsert
        )

        if (alertSamples.isEmpty()) return null
        // A failure while notifying observers is ignored and does not stop the alert from being
        // returned.
        runSafely { sampleStore.notifyStations(
            matchSelector,
            parameterCode,
            recentSamples,
            alertSamples
        ) }
        // The newest matching sample is preferred; with no match, the newest new sample is
        // reported and `isOutOfBounds` is false.
        val matchingSamples = alertSamples.filter(AlertRules::matches)
        return AlertGroupItem(
            alert = alert,
            sample = matchingSamples.firstOrNull() ?: alertSamples.first(),
            isOutOfBounds = matchingSamples.isNotEmpty()
        )
    }

    suspend fun processAllStations(): FetchResult {
        mutex.lock()
        try {
            // If the station list cannot be read, the run reports no alerts and failure.
            val codes = runSafely { cache.getAlertStations() } ?: return FetchResult(emptyList(), false)
            val newSuccess = FlagHolder().apply { value = true }
            // A station that fails is skipped and marks the whole run as incomplete
            val deferredResult = codes.mapNotNull { code ->
                try {
                    processStation(code)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    newSuccess.value = false
                    null
                }
            }
            return FetchResult(deferredResult, newSuccess.value)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * A failed station read becomes an empty list, so `processAllAlerts` then does nothing.
     */
    private suspend fun fetchStationList(): List<AlertItem> = runSafely { cache.getAllStations() } ?: emptyList()

    /**
     * The window is anchored at the latest sample's time, 92 days back, and that time becomes the
     * stored latest timestamp.
     */
    private suspend fun notifyStation(alert: AlertItem, latestSample: PageRecord) {
        val matchSelector = alert.code
        val parameterCode = alert.parameter
        val sampleCacheWindowStart = latestSample.timestamp.minus(SAMPLE_WINDOW)
        val initialSamples = fetchRecentSamples(matchSelector, parameterCode, latestSample, sampleCacheWindowStart)
        sampleStore.saveSync(matchSelector, parameterCode, latestSample.timestamp, initialSamples, sampleCacheWindowStart)
    }

    /**
     * Reseeds every station; each station's failure is swallowed separately so the others still
     * run.
     */
    suspend fun processAllAlerts() {
        mutex.lock()
        try {
            fetchStationList().forEach { station ->
                runSafely {
                    latestSummaryFn.invoke(station.code, station.parameter)?.let { notifyStation(station, it) }
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun notifyAlert(alert: AlertItem) {
        mutex.lock()
        try {
            runSafely {
                latestSummaryFn.invoke(alert.code, alert.parameter)?.let { notifyStation(alert, it) }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        /**
         * `SAMPLE_WINDOW` is the span of samples kept around the latest timestamp; `YEAR_WINDOW`
         * caps how far back one fetch reaches.
         */
        private val SAMPLE_WINDOW = Duration.ofDays(92)
        private val YEAR_WINDOW = Duration.ofDays(366)
    }
}

/**
 * Tells the store that commune [serie] and network [key] have new samples ([newSamples], among
 * [samples]): the day's sync stamp (synchro.dernier_succes) is cleared, so the next sync downloads
 * the new analyses and the pair's observers see the change.
 */
internal suspend fun SynchroRepository.notifyStations(serie: String, key: String, samples: List<PageRecord>, newSamples: List<PageRecord>) {
    performQuery(localDao.db, false, true, SynchroQuery(0, serie, key))
}
