/*
 * Wraps a shared flow built by SharedFlowFactory.create with DROP_OLDEST overflow, so a full
 * buffer discards its oldest event instead of rejecting the new one.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventEmitter {
    public final MutableSharedFlow events = SharedFlowFactory.create(1, BufferOverflow.DROP_OLDEST);

    public final Object emit(Event event, Continuation continuation) {
        Object o = this.events.emit(event, continuation);
        // The suspension marker is passed back unchanged so the coroutine machinery resumes the
        // caller later; any other outcome becomes Unit.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
    }

    public final void tryEmit(Event event) {
        this.events.tryEmit(event);
    }
}
