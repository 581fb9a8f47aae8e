/*
 * Creates coroutine Jobs and finds the saved-state owner of a view tree; the two static helpers
 * share no state.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** kotlinx.coroutines Job() and savedstate's findViewTreeSavedStateRegistryOwner under the names their callers use. */
public final class ViewTreeSavedStateOwners {
    private ViewTreeSavedStateOwners() {
    }

    public static CompletableJob newJob() {
        // A null parent gives a root job, which no other job cancels.
        return JobKt.Job(null);
    }

    public static SavedStateRegistryOwner get(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
