/*
 * Caches water-quality data per location in a Room database and serves it either from that cache
 * or from `remote`. `getSeries` covers parameter series and `getTimeline` covers sample pages. A
 * cache row written on the current Paris day is served as is when it reaches back to the requested
 * day; otherwise only the gap before its `since` day is fetched and merged. A stale or missing
 * cache triggers a full refetch that replaces every row from the requested day onward. Each write
 * runs in a transaction that is skipped when `database.clock` has moved since the fetch began, and
 * each write also purges rows older than the retention cutoff.
 */
package unnamed

import androidx.room.withTransaction
import io.github.dorlaria.potable.data.local.PotableDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class TimelineRepository(
    private val remote: WaterSampleRepository2,
    val database: PotableDatabase,
    private val settings: AppScope,
) : TimelineSource, DateRepository {
    /**
     * Only supplies instants; every day boundary derived from it is computed in `PARIS_ZONE`.
     */
    private val clock: Clock = Clock.systemUTC()
    private val dao = database.getSyncDao()
    /** The sync DAO, under the name the sync extensions (SyncEntriesSuspend) read it by. */
    val dispatcher: DispatcherHolder get() = dao
    /**
     * Holds one Mutex per key for the repository's lifetime and serves both series and timeline
     * keys. The "series|" and "timeline|" prefixes keep the two kinds of key apart.
     */
    private val timelineLocks = HashMap<String, Mutex>()

    override suspend fun getSeries(
        potableId: String,
        commune: String,
        series: Set<String>,
        requestedDate: LocalDate,
        refresh: Boolean,
    ): DayOverride? {
        // Sorting makes the key independent of set order, so {"B","A"} and {"A","B"} both give
        // "A,B" and share one cache row and one lock.
        val seriesKey = series.sorted().joinToString(",")
        val seriesLock = getLock("series|$potableId|$commune|$seriesKey")
        seriesLock.lock()
        try {
            val cached = dao.findSeries(potableId, commune, seriesKey)
            // since is an epoch day. A cache with since 19005 covers a request for day 19007
            // but not one for day 19000.
            val coversDate = cached != null && cached.since <= requestedDate.toEpochDay()
            // A cache is fresh only if it was written on the current Paris day. An older cache, or
            // a forced refresh, falls through to a full fetch.
            if (cached != null && !refresh) { // unless a refresh is forced, serve what was cached today
                val today = Instant.now(clock).atZone(PARIS_ZONE).toLocalDate()
                val cachedOn = Instant.ofEpochMilli(cached.lastSuccess).atZone(PARIS_ZONE).toLocalDate()
                if (cachedOn == today) {
                    return if (coversDate) toSeries(cached, requestedDate) else mergeSeries(cached, series, requestedDate)
                }
            }
            // The generation is read before the network call. `storeSeries` drops its write if the
            // database clock changed while the fetch was running.
            val generation = database.clock.get()
            val result = try {
                remote.fetchResults(potableId, commune, series, requestedDate, refresh)
            } catch (cause: ServiceException) {
                // A forced refresh, or a cache that does not reach back to the requested day,
                // cannot stand in for the remote result. The `!!` below holds because `coversDate`
                // is true only when `cached` is non-null.
                if (refresh || !coversDate) throw cause
                return toSeries(cached!!, requestedDate) // fall back to the cache when it covers the date
            }
            // The remote result replaces everything cached from the requested day onward, even
            // when the result is null.
            storeSeries(potableId, commune, seriesKey, requestedDate, cached, result, generation)
            return result
        } finally {
            seriesLock.unlock()
        }
    }

    /** [getTimeline], under the name ComplianceViewModel reads the history by. */
    override suspend fun fetchSamples(departmentCode: String, communeCode: String, startDate: LocalDate, loadingMore: Boolean): List<WaterSample> =
        getTimeline(departmentCode, communeCode, startDate, loadingMore)

    /** [getSeries], under DateRepository's name. */
    override suspend fun fetchResults(departmentCode: String, communeCode: String, parameterCodes: Set<String>, startDate: LocalDate, loadingMore: Boolean): DayOverride? =
        getSeries(departmentCode, communeCode, parameterCodes, startDate, loadingMore)

    override suspend fun getTimeline(
        potableId: String,
        commune: String,
        requestedDate: LocalDate,
        refresh: Boolean,
    ): List<PageRecord> {
        val timelineKey = "timeline|$potableId|$commune"
        val timelineLock = getLock(timelineKey)
        timelineLock.lock()
        try {
            val cached = dao.findTimeline(potableId, commune)
            val coversDate = cached != null && cached.since <= requestedDate.toEpochDay()
            if (cached != null && !refresh) { // unless a refresh is forced, serve what was cached today
                val today = Instant.now(clock).atZone(PARIS_ZONE).toLocalDate()
                val cachedOn = Instant.ofEpochMilli(cached.lastSuccess).atZone(PARIS_ZONE).toLocalDate()
                // Same freshness rule as `getSeries`. A fresh cache whose `since` is later than
                // the requested day only fetches the missing days, through `fetchUniquePages`.
                if (cachedOn == today) return if (coversDate) fetchPageRecords(potableId, commune, requestedDate) else fetchUniquePages(cached, requestedDate)
            }

            val generation = database.clock.get()
            val records = try {
                remote.fetchSamples(potableId, commune, requestedDate, refresh)
            } catch (cause: ServiceException) {
                // Mirrors `getSeries`: the cache is a fallback only when no refresh was forced and
                // it covers the requested day.
                if (!refresh && coversDate) return fetchPageRecords(potableId, commune, requestedDate) // the fetch failed but the cache covers the date
                else throw cause
            }

            storeTimeline(potableId, commune, requestedDate, cached, records, generation)
            return records
        } finally {
            timelineLock.unlock()
        }
    }

    /**
     * Rebuilds a `DayOverride` from stored alert rows dated from the start of the requested day.
     * The label falls back to `parameterKey` when `libelle` is null, and the limit and reference
     * texts are parsed by `QualityParser`.
     */
    suspend fun toSeries(
        cached: CachedDay, requested: LocalDate
    ): DayOverride? {
        // Without a parameter code (a series fetched empty) no DayOverride can be built, so such a
        // cache gives null.
        val cityInsee = cached.parameterCode ?: return null

        return dao
            .findAlerts(cached.communeCode, cached.udiCode, cached.parameterKey, Dates.startOfDay(requested).toEpochMilli())
            .map { AlertRecord(Instant.ofEpochMilli(it.date), it.sampleCode, it.resultNumber, it.parameterCode, it.resultText)
            }
            .let {
                DayOverride(
                    cached.libelle ?: cached.parameterKey,
                    cityInsee,
                    cached.unite,
                    cached.limite,
                    cached.reference,
                    QualityParser.parse(cached.limite),
                    QualityParser.parse(cached.reference),
                    it
                )
            }
    }

    /**
     * Reads stored pages from the start of the requested day and turns their stored compliance
     * codes back into `Compliance` values.
     */
    suspend fun fetchPageRecords(
        potableId: String, commune: String, requested: LocalDate
    ): List<PageRecord> {
        val fromMillis = Dates.startOfDay(requested).toEpochMilli()
        val pages = dao.findPages(potableId, commune, fromMillis)

        return pages.map {
            PageRecord(
                potableId = it.sampleCode,
                date = Instant.ofEpochMilli(it.date),
                teneurs = it.conclusion,
                teneursErr = Compliance.fromCode(it.bactLimits),
                tnd = Compliance.fromCode(it.pcLimits),
                tndErr = Compliance.fromCode(it.bactReferences),
                tnnd = Compliance.fromCode(it.pcReferences),
            )
        }
    }

    suspend fun mergeSeries(
        cached: CachedDay,
        series: Set<String>,
        requestedDate: LocalDate,
    ): DayOverride? {
        // Only the gap before the cache is fetched. With requestedDate at day 19000 and since
        // 19005, days 19000 to 19004 are fetched.
        val until = LocalDate.ofEpochDay(cached.since)        // fetch [requestedDate, until)
        val generation = database.clock.get()
        val fetched = remote.fetchResultsRange(cached.communeCode, cached.udiCode, series, requestedDate, until)
        val startRange = Dates.startOfDay(requestedDate)
        // The filter keeps results inside that gap, so rows already stored for since onward are
        // not inserted twice.
        val missing = (fetched?.results ?: emptyList())
            .filter { !it.instant.isBefore(startRange) && it.instant.isBefore(Dates.startOfDay(until)) }
        // Read before the transaction inserts `missing`, so `stored.results` holds only rows from
        // `since` onward and the merge below does not repeat any result.
        val stored = toSeries(cached, requestedDate)
        val cutoff = getCutoffDate(clock.instant())

        database.withTransaction {
            // If the database clock moved since `generation` was taken, nothing is written. The
            // merged value is still returned.
            if (database.clock.get() != generation) return@withTransaction
            dao.insertAlerts(cached, missing)
            dao.updateSeries(cached.copy(since = requestedDate.toEpochDay()))
            dao.deleteAlertsBefore(Dates.startOfDay(cutoff).toEpochMilli())
        }

        // Stored data wins and gets the gap results prepended. Without stored data, the fetched
        // object is returned carrying only the in-gap results. If there is neither, the result is
        // null.
        return when {
            stored != null -> stored.copy(results = missing + stored.results)
            fetched != null && missing.isNotEmpty() -> fetched.copy(results = missing)
            else -> null
        }
    }

    /**
     * Timeline counterpart of `mergeSeries`. It fetches only the days from `requestedDate` up to
     * the cache's `since` day and extends the cache back to `requestedDate`.
     */
    suspend fun fetchUniquePages(cached: SynchroHistoryRow, requestedDate: LocalDate): List<PageRecord> {
        val potableId = cached.communeCode
        val commune = cached.udiCode
        val until = LocalDate.ofEpochDay(cached.since)        // fetch [requestedDate, until)
        val generation = database.clock.get()
        val fetched = remote.fetchSamplesRange(potableId, commune, requestedDate, until)
        val startRange = Dates.startOfDay(requestedDate)
        val inRange = fetched.filter {
            !it.date.isBefore(startRange) && it.date.isBefore(Dates.startOfDay(until))
        }
        val seen = HashSet<String>()
        // `seen.add` returns false for an id already kept, so only the first record of each sample
        // code survives. With codes A, B, A only the first A is kept.
        val unique = inRange.filter {
            seen.add(it.potableId)
        }

        // Read before the insert below, so `stored` does not already contain `unique`.
        val stored = fetchPageRecords(potableId, commune, requestedDate)
        val cutoff = getCutoffDate(clock.instant())
        database.withTransaction {
            if (database.clock.get() != generation) return@withTransaction
            dao.insertPages(unique.map { toEntity(it, potableId, commune) })
            dao.updateTimeline(cached.copy(since = requestedDate.toEpochDay()))
            dao.deletePagesBefore(Dates.startOfDay(cutoff).toEpochMilli())
        }
        // The stored pages come first, followed by the new ones sorted by date.
        return stored + unique.sortedBy { it.date }
    }

    suspend fun storeSeries(
        potableId: String,
        commune: String,
        seriesKey: String,
        requestedDate: LocalDate,
        cached: CachedDay?,
        result: DayOverride?,
        generation: Long
    ) {
        // The same instant is used for the cutoff and for the `lastSuccess` timestamp, so a later
        // call judges freshness against this write.
        val now = Instant.now(clock)
        val fromMillis = Dates.startOfDay(requestedDate).toEpochMilli()

        val cutoff = getCutoffDate(now)
        database.withTransaction {
            if (database.clock.get() != generation) return@withTransaction
            // Rows from the requested day onward are cleared before `saveSeries`, so results the
            // remote no longer returns do not linger.
            dao.deleteAlertsFrom(potableId, commune, fromMillis)
            dao.saveSeries(potableId, commune, seriesKey, requestedDate, result, cached, now.toEpochMilli())
            dao.deleteAlertsBefore(Dates.startOfDay(cutoff).toEpochMilli())
        }
    }

    suspend fun storeTimeline(
        potableId: String,
        commune: String,
        requestedDate: LocalDate,
        cached: SynchroHistoryRow?,
        records: List<PageRecord>,
        generation: Long
    ) {
        val now = Instant.now(clock)
        val fromMillis = Dates.startOfDay(requestedDate).toEpochMilli()
        val cutoff = getCutoffDate(now)
        database.withTransaction {
            if (database.clock.get() != generation) return@withTransaction
            // Deleting before inserting replaces the requested range wholesale, so a sample
            // re-fetched with changed values does not end up duplicated.
            dao.deletePagesFrom(potableId, commune, fromMillis)
            dao.insertPages(records.map { toEntity(it, potableId, commune) })
            // A new SynchroHistoryRow is created when none existed. Otherwise the existing one gets the
            // new start day and timestamp.
            dao.updateTimeline(
                cached?.copy(since = requestedDate.toEpochDay(), lastSuccess = now.toEpochMilli())
                    ?: SynchroHistoryRow(potableId, commune, requestedDate.toEpochDay(), now.toEpochMilli())
            )
            // The purge runs last, inside the same transaction as the replacement.
            dao.deletePagesBefore(Dates.startOfDay(cutoff).toEpochMilli())
        }
    }

    /**
     * Delegates directly to the DAO; no lock or generation check applies here.
     */
    suspend fun prefetch(requestedDate: LocalDate) {
        dao.prefetch(requestedDate)
    }

    /**
     * `synchronized` guards the plain HashMap, so two concurrent callers asking for the same key
     * get the same Mutex and their work on that key runs one at a time.
     */
    fun getLock(key: String): Mutex = synchronized(timelineLocks) {
        timelineLocks.getOrPut(key) { Mutex() }
    }

    /**
     * Subtracts the retention years from today's Paris date. With 2 years, a run on 10 March gives
     * a cutoff of 10 March two years earlier, and rows before the start of that day are purged.
     */
    suspend fun getCutoffDate(now: Instant): LocalDate {
        val years = (settings as SettingsStore).retentionYears.first()
        return now.atZone(PARIS_ZONE).toLocalDate().minusYears(years.toLong())
    }

    companion object {
        val PARIS_ZONE: ZoneId = ZoneId.of("Europe/Paris")

        /**
         * Flattens a `PageRecord` into a `Record` keyed by the requesting location. Compliance
         * values are stored as `ComplianceConverter` codes, which `fetchPageRecords` turns back
         * into values with `Compliance.fromCode`.
         */
        fun toEntity(r: PageRecord, potableId: String, commune: String) = Record(
            potableId,
            commune,
            r.potableId,
            r.date.toEpochMilli(),
            r.teneurs,
            ComplianceConverter.toCode(r.teneursErr),
            ComplianceConverter.toCode(r.tnd),
            ComplianceConverter.toCode(r.tndErr),
            ComplianceConverter.toCode(r.tnnd),
        )
    }
}
