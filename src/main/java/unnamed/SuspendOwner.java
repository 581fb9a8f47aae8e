package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend function whose frame is DelegatingSuspend (a library's, unidentified): resume re-enters that function with its frame. Nothing in the app implements it. */
public interface SuspendOwner {
    Object resume(Continuation frame);
}
