package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend function whose frame is SuspendContinuation2 (a library's, unidentified): run re-enters that function with its frame. Nothing in the app implements it. */
public interface SuspendingSource {
    Object run(Object value, Continuation frame);
}
