package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class WorkCleanupTask implements Task {
    public final int kind;
    public final CleanupParams params;

    public WorkCleanupTask(CleanupParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                CleanupParams properties = this.params;
                final WorkDatabase workDb = properties.workDatabase;
                AlertCheckTask alertCheckTask = new AlertCheckTask(workDb, "alert-check", properties, 1);
                // The alert check is handed to the database wrapped in a TransactionWrapper, and
                // cleanup runs only after that call returns.
                workDb.o(new TransactionWrapper(0, alertCheckTask));
                WorkerCleanup.cleanup(properties.executor, workDb, properties.config);
                return Unit.INSTANCE;
            }
            default: {
                CleanupParams properties = this.params;
                final WorkDatabase workDb = properties.workDatabase;
                Context context = properties.context;
                String tag = JobUtils.TAG;
                // From API 34 on, all notifications through the helper are cancelled first. Older
                // versions skip this step.
                if (Build.VERSION.SDK_INT >= 34) {
                    NotificationManagerHelper.from(context).cancelAll();
                }
                // Every job returned for this context is cancelled by id. A null or empty list
                // cancels nothing.
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList<JobInfo> scheduledJobs = JobUtils.getScheduledJobs(context, jobScheduler);
                if (scheduledJobs != null && !scheduledJobs.isEmpty()) {
                    Iterator<JobInfo> it = scheduledJobs.iterator();
                    while (it.hasNext()) {
                        JobInfo jobInfo = it.next();
                        JobUtils.cancelJob(jobScheduler, jobInfo.getId());
                    }
                }
                ((Number) RoomHelper.execute(workDb.w().a, false, true, new ReturnTask(23))).intValue();
                // Both kinds end with the same cleanup, so here it runs after job cancellation and
                // the database call.
                WorkerCleanup.cleanup(properties.executor, workDb, properties.config);
                return Unit.INSTANCE;
            }
        }
    }
}
