/*
 * Holds the label and result of a suspended call. It chooses which function to resume by whether a
 * repository was supplied.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation of two suspend functions: RetryLoop.retry, and TimelineRepository.fetchPageRecords
 * when built with its repository.
 */
public final class RetryContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public boolean retrying;
    public boolean done;
    public ItemSource source;
    public ItemFilter filter;
    public final TimelineRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A non-null repository means this continuation belongs to fetchPageRecords; otherwise
        // RetryLoop.retry is resumed. In both cases the label's sign bit has just been set to mark
        // the call as a resumption.
        if (this.repository != null) {
            return this.repository.fetchPageRecords(null, null, null, this);
        }
        return RetryLoop.retry(this, null, false, false, null);
    }

    public RetryContinuation(Continuation continuation) {
        super(continuation);
        this.repository = null;
    }

    public RetryContinuation(TimelineRepository timelineRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = timelineRepository;
    }
}
