package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The sequence block that OpFailureException's message walks (the operations of its frames, one line each).
 * Its body is not part of this app, so the sequence it yields here is empty.
 */
public final class OpsSequenceBlock implements Function2 {
    public final OpFailureException exception;
    public final Continuation completion;

    public OpsSequenceBlock(OpFailureException exception, Continuation completion) {
        this.exception = exception;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
