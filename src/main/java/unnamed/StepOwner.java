package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend function whose frame is StepContinuation (a library's, unidentified; the frame keeps a DataStore write scope across its suspension): process re-enters that function with its frame. Nothing in the app implements it. */
public interface StepOwner {
    Object process(Object value, Continuation frame);
}
