package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A suspended caller's continuation (Compose's CancellableContinuation of a request), read for its context. */
public class PendingContinuation {
    public CoroutineContext context;
}
