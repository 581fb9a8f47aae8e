package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimelineRepository repository;

    public RetryContinuation(TimelineRepository timelineRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = timelineRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so fetchPageRecords continues
        // from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPageRecords(null, null, null, this);
    }
}
