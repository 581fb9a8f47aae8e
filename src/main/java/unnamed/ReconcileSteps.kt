// The steps ProviderFactory hands ReconcileUseCase: registering a restored network with the alert check, and applying the retention period.
package unnamed

import kotlin.coroutines.Continuation

/**
 * Registers a followed network with the alert check: the container's alerts repository (a
 * WaterSampleRepository) stores its latest samples as already seen, so only later ones alert.
 * [completion] is unused; kind 0 is the only one built.
 */
class AlertItemContinuation(
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : AlertRegisterer {
    override suspend fun process(item: AlertItem) {
        (container.alertsRepository.value as WaterSampleRepository).notifyAlert(item)
    }
}

/**
 * Applies the retention period: the container's synchro store drops the data older than it.
 * [completion] is unused; kind 0 is the only one built.
 */
class RefreshContinuation(
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : AlertReconcileFinalizer {
    override suspend fun applyRetention() {
        container.synchroStore().recordSyncTime()
    }
}
