/*
 * Builds a kotlinx.coroutines MutableSharedFlow that replays nothing, so a collector sees only
 * values emitted after it subscribes; the caller picks the extra buffer and overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx.coroutines' MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow) under the name its callers use. */
public final class SharedFlowFactory {
    private SharedFlowFactory() {
    }

    /**
     * With extraBufferCapacity 0, any policy other than SUSPEND makes the library throw
     * IllegalArgumentException, since replay is also 0.
     */
    public static MutableSharedFlow create(int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow);
    }
}
