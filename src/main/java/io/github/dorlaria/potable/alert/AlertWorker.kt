// The background check for new analyses: WaterSampleRepository.processAllStations over the followed networks, then their notifications.
package io.github.dorlaria.potable.alert

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import io.github.dorlaria.potable.PotableApplication
import unnamed.AlertNotifier
import unnamed.Outcome
import unnamed.ProviderFactory
import unnamed.WaterSampleRepository

/**
 * One alert check, periodic (AlertScheduler, "alert-check") or at once ("alert-check-now"): the
 * followed networks' new samples are notified as the alert options say; the check's time, and the
 * time of a check that could not reach every network, are kept in the settings. Its outcome is
 * the output "outcome" (an [Outcome] name).
 */
class AlertWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val container = (applicationContext as PotableApplication).container
        val settings = container.scope()
        val result = (container.alertsRepository.value as WaterSampleRepository).processAllStations()
        val posted = (ProviderFactory(container, 10).get() as AlertNotifier).notify(result.list)
        val now = System.currentTimeMillis()
        settings.setLastAlertCheck(now)
        if (!result.complete) settings.setLastAlertFailure(now)
        val outcome = when {
            !result.complete -> Outcome.INCOMPLETE
            posted > 0 -> Outcome.NEW_ANALYSES
            else -> Outcome.NOTHING_NEW
        }
        return Result.success(workDataOf("outcome" to outcome.name))
    }
}
