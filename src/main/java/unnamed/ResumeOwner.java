package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend function whose frame is ResumeContinuation (a library's, unidentified): runSuspending re-enters that function with its frame. Nothing in the app implements it. */
public interface ResumeOwner {
    Object runSuspending(Continuation frame);
}
