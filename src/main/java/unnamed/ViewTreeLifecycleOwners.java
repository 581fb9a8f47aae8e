package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** Lifecycle's findViewTreeLifecycleOwner under the name its callers use. */
public final class ViewTreeLifecycleOwners {
    private ViewTreeLifecycleOwners() {
    }

    public static LifecycleOwner get(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
