/*
 * Forwards to kotlinx.coroutines' CoroutineScope(context), which adds a Job when the context holds
 * none, so the scope can be cancelled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines CoroutineScope(context) under the name its callers use. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CoroutineScope CoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
