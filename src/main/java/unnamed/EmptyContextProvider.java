/*
 * A CoroutineScope whose context has no elements. INSTANCE_EMPTY is a shared instance, and every
 * instance reports the same empty context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyContextProvider implements CoroutineScope {
    public static final EmptyContextProvider INSTANCE_EMPTY = new EmptyContextProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Always returns the same EmptyCoroutineContext, whichever instance is used.
        return EmptyCoroutineContext.INSTANCE;
    }
}
