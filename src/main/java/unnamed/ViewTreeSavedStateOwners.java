package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines Job() under the name its callers use. */
public final class ViewTreeSavedStateOwners {
    private ViewTreeSavedStateOwners() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
