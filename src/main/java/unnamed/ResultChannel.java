package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A kotlinx.coroutines MutableStateFlow under the name its callers use, with the names they write
 * it by: set and reset are setValue; update, updateState, send and replace are the state flow's
 * updateState(expected, value), where a null expected value writes unconditionally.
 */
public final class ResultChannel implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public ResultChannel(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final boolean updateState(Object expected, Object value) {
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        return this.flow.compareAndSet(expected, value);
    }

    public final boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }

    public final boolean send(Object expected, Object value) {
        return updateState(expected, value);
    }

    public final boolean replace(Object expected, Object value) {
        return updateState(expected, value);
    }

    public final void set(Object value) {
        this.flow.setValue(value);
    }

    public final void reset(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return this.flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return this.flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return this.flow.getReplayCache();
    }

    // Raw types: SharedFlow and Flow declare collect with different continuation types.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
