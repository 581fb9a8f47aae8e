/*
 * Gathers the gateway's rows, the stored choices for keys the gateway still knows, and three
 * counters into a CollectedState, and later writes such a state back. restore inserts only rows
 * whose key and variant pair is absent, fills statuses only where no setting exists yet, and
 * rewrites the non-null counters. A retention value that differs from the stored one also triggers
 * the finalizer. processAll hands each alert to the registerer on its own, so one failure does not
 * affect the others.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class ReconcileUseCase(
    private val api: SourceGateway,
    private val scope: SettingsStore,
    private val processor: AlertRegisterer,
    private val finalizer: AlertReconcileFinalizer,
) {
    suspend fun collectState(): CollectedState {
        val byReseau = api.items.first()
        val known = byReseau.map { SeriesRow(it.key, it.variant, it.label, it.extra) }
        val enabledSet = scope.udiChoices.first()
        val knownKeys = byReseau.map { it.key }.toSet()
        // Choices whose key is not among the gateway's current keys are dropped, and each
        // remaining choice is reduced to its udiCode.
        val statuses = enabledSet.filterKeys { it in knownKeys }.mapValues { it.value.udiCode }
        val noted = scope.disclaimerAccepted.first()
        val years = scope.historyYears.first()
        val ret = scope.retentionYears.first()
        return CollectedState(known, statuses, AlertCounts(noticesVus = noted, anneesHistorique = years, retentionAnnees = ret))
    }

    // Inserts the rows missing locally, restores statuses that are not set yet and writes back the counters.
    suspend fun restore(state: CollectedState, rejectedCount: Int): RestoreReport {
        val existing = api.items.first()
        // Rows are matched on the key and variant pair, so a known key with a new variant still
        // counts as missing.
        val existingKeys = existing.mapTo(HashSet()) { Pair(it.key, it.variant) }
        // Duplicates in the state collapse to their first occurrence, which keeps repeated rows
        // from being inserted twice.
        val distinctRows = state.seriesRows.distinctBy { Pair(it.key, it.variant) }
        val missingRows = distinctRows.filter { !existingKeys.contains(Pair(it.key, it.variant)) }
        // Inserts run one after another on the gateway's dispatcher, and added collects each
        // insert's result.
        val added = missingRows.map { row ->
            withContext(api.dispatcher) {
                api.insert(row.key, row.variant, row.label, row.extra)
            }
        }

        for ((key, value) in state.knownStatuses) {
            // An existing setting always wins over the restored status.
            if (scope.lookupSetting(key) == null) {
                // The extra comes from the state row whose variant equals the status value;
                // without such a row, the raw value is written directly under Keys.key(key).
                val extra = state.seriesRows.firstOrNull { it.key == key && it.variant == value }?.extra
                if (extra != null) {
                    scope.setUdiChoice(key, value, extra)
                } else {
                    scope.repository.edit { it[Keys.key(key)] = value }
                }
            }
        }

        val counts = state.counts
        val noticesVus = counts.noticesVus
        if (noticesVus != null) {
            scope.repository.edit { it[SettingsStore.DISCLAIMER_ACCEPTED_KEY] = noticesVus }
        }
        val anneesHistorique = counts.anneesHistorique
        if (anneesHistorique != null) {
            scope.repository.edit { it[SettingsStore.HISTORY_YEARS_KEY] = anneesHistorique }
        }
        val retentionAnnees = counts.retentionAnnees
        if (retentionAnnees != null) {
            // The finalizer only runs when the retention actually changes.
            if (retentionAnnees != scope.retentionYears.first()) {
                scope.repository.edit { it[SettingsStore.RETENTION_YEARS_KEY] = retentionAnnees }
                finalizer.applyRetention()
            }
        }
        // With 5 distinct rows of which 3 were inserted, this reports 3 added and 2 skipped.
        return RestoreReport(added.size, distinctRows.size - added.size, rejectedCount, added)
    }

    suspend fun processAll(items: List<AlertItem>) {
        items.forEach { item ->
            try {
                processor.process(item)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failing item does not stop the remaining ones.
            }
        }
    }
}
