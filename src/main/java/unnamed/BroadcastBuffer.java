package unnamed;

import kotlin.coroutines.Continuation;

/** The collector bookkeeping of coroutines' SharedFlowImpl, whose fields are private there. */
public abstract class BroadcastBuffer {
    public long replayIndex;
    public long minCollectorIndex;

    /** updateCollectorIndexLocked: a slot gives back its index; gives the emitters to resume. */
    public abstract Continuation[] releaseIndex(long oldIndex);
}
