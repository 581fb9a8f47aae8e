package unnamed

import androidx.datastore.preferences.core.edit
import io.github.dorlaria.potable.data.local.PotableDatabase
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repository gérant la synchronisation des séries entre la source distante
 * et la persistance locale.
 */
class SynchroRepository(
    val remoteSource: WaterQualityRepository,
    val database: PotableDatabase,
    val scope: AppScope
) : SynchroStore {
    val clock: Clock = Clock.systemUTC()

    val ioContext = database.getMeasurementDao()
    val localDao = database.getReadingDao()
    // Cache LRU (ordre d'accès) des séries chargées, indexé par code de série
    val summaryCache = LruMap<String, MappedEntry<LocalDate, CommuneSummary?>>(16, 0.75f, true)
    val fetchMutex = Mutex()
    val syncMutex = Mutex()

    override suspend fun refreshAll() {
        // Invalidation globale du cache LRU
        synchronized(summaryCache) {
            // Every access, reads included, locks summaryCache because the map is access-ordered
            // (third argument true), so even a lookup reorders it.
            summaryCache.clear()
        }
        // Traitement au sein d'une transaction
        withDbTransaction(database, ProcessTask(this, null, 2))

        // Régénération de l'ensemble des clés des séries
        val allSeries = performQuery(ioContext.db, true, false, SwitchFunction(17)) as Iterable<FollowedNetwork>
        val allKeys = allSeries.map { it.communeCode }.toSet()
        (this.scope as SettingsStore).repository.edit(PreferencesEdit(allKeys, null, 4))
    }

    override suspend fun invalidate(serie: String) {
        // Invalidation ciblée par code de station dans le cache LRU
        synchronized(summaryCache) {
            summaryCache.remove(serie)
        }
        // Invalidation en base au sein d'une transaction
        val removed = withDbTransaction(database, InvalidateSerieTask(this, serie, null))

        // Les préférences ne sont mises à jour que si la transaction ne renvoie pas true
        if (removed as Boolean) {
            return
        }
        (this.scope as SettingsStore).repository.edit(PreferencesEdit(serie, null, 3))
    }

    override suspend fun recordSyncTime() {
        val clock = this.clock
        val instant = clock.instant()
        val retentionYears: Int = (this.scope as SettingsStore).retentionYears.first()
        withDbTransaction(database, RecordBlock(this, instant, retentionYears, null))
    }

    override suspend fun runInTransaction() {
        withDbTransaction(database, TransactionTask(this, null))
    }

    override fun observeTables(): Flow<Unit> {
        val tablesFlow = tableFlow(localDao.db, false, arrayOf(
            "synchro",
            "serie",
            "historique_synchro",
            "prelevement",
            "resultat",
            "serie_point",
            "historique_prelevement"
        ), TableChangeMapper(20))
        return distinctFlow(TableChangeFlow(tablesFlow, 0))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeHistory(serie: String, key: String): Flow<Trend?> {
        val db = localDao.db
        val serieSynchroFlow = tableFlow(db, false, arrayOf("synchro"), SynchroQuery(6, serie, key))
        val serieFlow = tableFlow(db, false, arrayOf("prelevement"), SynchroQuery(5, serie, key))
        // Nothing is emitted until both the synchro and prelevement queries have produced a value.
        val combinedFlow = combine(serieSynchroFlow, serieFlow, ThirdFlow(3, null, 1))
        // mapLatest cancels a trend computation still running when either table emits again.
        return distinctFlow(combinedFlow.mapLatest(TrendFetchContinuation(this, serie, key, null)))
    }

    override suspend fun loadSerie(serie: String): CommuneSummary? {
        // The mutex serializes every load, so a caller waiting on the same series finds the cached
        // entry instead of fetching again; loads of different series also wait on each other.
        return syncMutex.withLock {
            val today = clock.instant().atZone(ZONE_PARIS).toLocalDate()
            // Vérifier la fraîcheur du cache au sein du Mutex pour prévenir les requêtes dupliquées
            val cached = synchronized(summaryCache) { summaryCache[serie] }
            // Entries expire at Paris midnight; a cached null also counts as a hit for the rest of
            // that day.
            if (cached != null && cached.date == today) {
                return@withLock cached.value
            }

            // Capturer la version globale de la base avant l'appel distant
            val startVersion = database.clock.get()
            // Charger depuis la source distante sans verrou en base
            val series = remoteSource.fetchSummaries(serie)

            // Stocker les données dans le cache.
            synchronized(summaryCache) {
                // Enregistrer dans le cache uniquement si la base n'a pas changé pendant l'appel distant
                if (database.isTableFresh(startVersion, serie)) {
                    // The entry keeps the date taken before the fetch, so a fetch that crosses
                    // midnight is fetched again on the next call.
                    summaryCache[serie] = MappedEntry(today, series)
                }
            }
            // The fetched value is returned even when the freshness check kept it out of the
            // cache.
            series
        }
    }

    override suspend fun needsSync(serie: String, key: String, force: Boolean): Boolean {
        return fetchMutex.withLock {
            if (!force) {
                // Vérification de la synchronisation du jour
                val lastSync = performQuery(localDao.db, true, false, SynchroQuery(1, serie, key)) as SynchroRow?
                val lastSyncDate =
                    lastSync?.lastSuccess?.let { Instant.ofEpochMilli(it).atZone(ZONE_PARIS).toLocalDate() }
                // Without force, a series and key sync at most once per Paris calendar day; no
                // record or no lastSuccess never matches today, so the download runs.
                if (lastSyncDate == clock.instant().atZone(ZONE_PARIS).toLocalDate()) {
                    return false
                }
            }

            // This is taken before the download, as in loadSerie, and handed to the save.
            val startTime = database.clock.get()
            // Récupération complète lors de synchronisation
            val measurementsList = remoteSource.fetchAllPages(serie, key)
            // This is read after the download, so it marks when the fetch ended.
            val now = clock.instant()
            val retentionYears: Int = (this.scope as SettingsStore).retentionYears.first()
            // Sauvegarde transactionnelle
            withDbTransaction(
                database,
                SaveBlock(
                    this,
                    startTime,
                    serie,
                    key,
                    measurementsList,
                    now,
                    retentionYears,
                    null
                )
            )
            // True means a download and save ran; an exception from either propagates, and
            // withLock still releases the mutex.
            true
        }
    }

    suspend fun getLastSync(serie: String, key: String): Instant? {
        val record = performQuery(localDao.db, true, false, SynchroQuery(1, serie, key)) as SynchroRow?
        return record?.lastSuccess?.let { Instant.ofEpochMilli(it) }
    }

    // Synchronisation transactionnelle
    suspend fun saveSync(
        serie: String,
        key: String,
        instant: Instant,
        list: List<PageRecord>,
        instant1: Instant
    ) {
        withDbTransaction(
            database,
            SaveSyncBlock(
                this,
                serie,
                key,
                instant,
                instant1,
                list,
                null
            )
        )
    }

    // Bornes temporelles suivies pour une série spécifique
    suspend fun getRange(serie: String, key: String): SeenSamples {
        val record = performQuery(localDao.db, true, false, SynchroQuery(1, serie, key)) as SynchroRow?
        val start = record?.lastSeen?.let { Instant.ofEpochMilli(it) }
        val end = record?.seenSince?.let { Instant.ofEpochMilli(it) }
        // If either bound is missing, samples and end are null and any known start is kept.
        if (start == null || end == null) {
            return SeenSamples(start, null, null)
        }
        // The set drops duplicate samples.
        val samples = (performQuery(localDao.db, true, false, SynchroQuery(2, serie, key)) as Iterable<*>).toSet()
        return SeenSamples(start, samples, end)
    }

    companion object {
        /**
         * A fixed zone keeps day boundaries independent of the device's default zone.
         */
        val ZONE_PARIS: ZoneId = ZoneId.of("Europe/Paris")
    }
}
