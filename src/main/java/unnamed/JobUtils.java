/*
 * Reaches WorkManager's SystemJobScheduler helpers by class and method name through
 * LibraryInternals.call. One lists the jobs pending with the JobScheduler for a context, and the
 * other cancels one job by its id.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import androidx.work.Logger;
import java.util.ArrayList;
import java.util.List;

/** SystemJobScheduler's statics, which WorkManager keeps private: its tag, its jobs and cancelling one. */
public final class JobUtils {
    public static final String TAG = Logger.tagWithPrefix("SystemJobScheduler");
    private static final String SCHEDULER = "androidx.work.impl.background.systemjob.SystemJobScheduler";

    private JobUtils() {
    }

    public static ArrayList<JobInfo> getScheduledJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs = (List<JobInfo>) LibraryInternals.call(SCHEDULER, "getPendingJobs", new Class<?>[] {Context.class, JobScheduler.class}, context, jobScheduler);
        // A null answer stays null; otherwise the jobs are copied into a new ArrayList that the
        // caller may change.
        return jobs == null ? null : new ArrayList<>(jobs);
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        LibraryInternals.call(SCHEDULER, "cancelJobById", new Class<?>[] {JobScheduler.class, int.class}, jobScheduler, id);
    }
}
