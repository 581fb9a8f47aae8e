package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/** Lifecycle's findViewTreeViewModelStoreOwner under the name its callers use. */
public final class ViewTreeViewModelOwners {
    private ViewTreeViewModelOwners() {
    }

    public static ViewModelStoreOwner get(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
