package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BufferedChannelFlow extends kotlinx.coroutines.flow.internal.ChannelFlowOperator {
    public BufferedChannelFlow(Flow flow, CoroutineContext reducer, int rows, BufferOverflow columns, int functor) {
        // Bits 2, 4 and 8 of the last argument pick the defaults EmptyCoroutineContext, capacity -3 and SUSPEND.
        // For example, 6 keeps only the given overflow.
        this(flow, (functor & 2) != 0 ? EmptyCoroutineContext.INSTANCE : reducer, (functor & 4) != 0 ? -3 : rows, (functor & 8) != 0 ? BufferOverflow.SUSPEND : columns);
    }

    @Override
    public final kotlinx.coroutines.flow.internal.ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return new BufferedChannelFlow(this.flow, context, capacity, overflow);
    }

    @Override
    public final Flow dropChannelOperators() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation continuation) {
        Object a = this.flow.collect(collector, continuation);
        // The suspension marker must be passed through unchanged. Any other result becomes Unit.
        if (a == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.INSTANCE;
    }

    public BufferedChannelFlow(Flow flow, CoroutineContext rows, int functor, BufferOverflow filter) {
        super(flow, rows, functor, filter);
    }
}
