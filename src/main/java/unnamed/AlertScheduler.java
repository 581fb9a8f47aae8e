package unnamed;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import io.github.dorlaria.potable.alert.AlertWorker;

import java.util.concurrent.TimeUnit;

/**
 * The scheduler of the background alert check (ProviderFactory id 13), with the settings, a
 * factory of the alerts repository and the permission checker: one unique periodic work,
 * "alert-check", every period while an alert option is on.
 */
public final class AlertScheduler {
    public static final String UNIQUE_NAME = "alert-check";
    public final SettingsStore settings;
    public final ValueFactory alertsRepository;
    public final PermissionChecker permissionChecker;

    public AlertScheduler(SettingsStore settings, ValueFactory alertsRepository, PermissionChecker permissionChecker) {
        this.settings = settings;
        this.alertsRepository = alertsRepository;
        this.permissionChecker = permissionChecker;
    }

    /**
     * Checks every [periodWeeks] weeks, on a connected network, while [newAnalysis] or
     * [unfavourable] is on (a new period replaces the old one); cancels the check when both are off.
     */
    public final void schedule(boolean newAnalysis, boolean unfavourable, int periodWeeks) {
        WorkManager workManager = WorkManager.getInstance(this.permissionChecker.context);
        if (!newAnalysis && !unfavourable) {
            workManager.cancelUniqueWork(UNIQUE_NAME);
            return;
        }
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(AlertWorker.class, periodWeeks * 7L, TimeUnit.DAYS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        workManager.enqueueUniquePeriodicWork(UNIQUE_NAME, ExistingPeriodicWorkPolicy.UPDATE, request);
    }
}
