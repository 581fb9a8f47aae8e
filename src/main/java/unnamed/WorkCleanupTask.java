/*
 * Task that runs one of two maintenance steps on a WorkManagerImpl's work database, picked by
 * kind, then reschedules work through its configured schedulers. Kind 0 runs an alert check inside
 * a database transaction; any other kind cancels JobScheduler jobs and runs a blocking database
 * step before rescheduling.
 */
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
    public final androidx.work.impl.WorkManagerImpl params;

    public WorkCleanupTask(androidx.work.impl.WorkManagerImpl params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                androidx.work.impl.WorkManagerImpl properties = this.params;
                final WorkDatabase workDb = properties.getWorkDatabase();
                AlertCheckTask alertCheckTask = new AlertCheckTask(workDb, "alert-check", properties, 1);
                // runInTransaction returns once the alert check's transaction has ended, so the
                // schedule call below reads the database after it.
                workDb.runInTransaction(new TransactionWrapper(0, alertCheckTask));
                androidx.work.impl.Schedulers.schedule(properties.getConfiguration(), workDb, properties.getSchedulers());
                return Unit.INSTANCE;
            }
            default: {
                androidx.work.impl.WorkManagerImpl properties = this.params;
                final WorkDatabase workDb = properties.getWorkDatabase();
                Context context = properties.getApplicationContext();
                String tag = JobUtils.TAG;
                // On API 34 and later, the scheduler from getWmJobScheduler is cleared with
                // cancelAll first; on older versions only the loop below cancels jobs.
                if (Build.VERSION.SDK_INT >= 34) {
                    androidx.work.impl.background.systemjob.JobSchedulerExtKt.getWmJobScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList<JobInfo> scheduledJobs = JobUtils.getScheduledJobs(context, jobScheduler);
                // A null or empty list from getScheduledJobs skips the loop.
                if (scheduledJobs != null && !scheduledJobs.isEmpty()) {
                    Iterator<JobInfo> it = scheduledJobs.iterator();
                    while (it.hasNext()) {
                        JobInfo jobInfo = it.next();
                        // Each listed job is cancelled by its id.
                        JobUtils.cancelJob(jobScheduler, jobInfo.getId());
                    }
                }
                ((Number) androidx.room.util.DBUtil.performBlocking(workDb, false, true, new ReturnTask(23))).intValue();
                // Rescheduling comes last, after the cancellations and the database step.
                androidx.work.impl.Schedulers.schedule(properties.getConfiguration(), workDb, properties.getSchedulers());
                return Unit.INSTANCE;
            }
        }
    }
}
