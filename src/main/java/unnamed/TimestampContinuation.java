/*
 * Suspension state for SynchroRepository.recordSyncTime: it keeps a start Instant, the resume
 * result and a label between suspensions.
 */
package unnamed;

import java.time.Instant;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public Instant startedAt;
    public Object result;
    public int label;
    public final SynchroRepository repository;

    public TimestampContinuation(SynchroRepository synchroRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = synchroRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before handing this continuation
        // back to recordSyncTime.
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordSyncTime(this);
    }
}
