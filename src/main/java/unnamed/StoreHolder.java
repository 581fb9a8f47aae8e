package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a Map that starts as a new LinkedHashMap.
 */
public final class StoreHolder extends ViewModel {
    public final Map store;

    public StoreHolder() {
        LinkedHashMap defaultStore = new LinkedHashMap();
        this.store = defaultStore;
    }
}
