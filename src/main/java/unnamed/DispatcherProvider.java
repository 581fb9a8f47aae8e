package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines Dispatchers.Default under the name its callers use. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
