package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context element that names the work (kotlinx.coroutines' CoroutineName), with its key. */
public class ContextMarker {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };
}
