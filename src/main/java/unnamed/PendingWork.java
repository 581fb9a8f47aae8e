package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend function whose frame is ResultContinuation (a library's, unidentified): proceed re-enters that function with its frame. Nothing in the app implements it. */
public interface PendingWork {
    Object proceed(Continuation frame);
}
