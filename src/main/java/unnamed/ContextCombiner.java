package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's default CoroutineContext.plus (CoroutineContext.DefaultImpls) under the name its callers use. */
public final class ContextCombiner {
    private ContextCombiner() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
