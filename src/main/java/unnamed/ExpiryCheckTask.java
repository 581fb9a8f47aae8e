/*
 * Suspend lambda taking a Sample, an enabled flag and two Instants. It returns an ExpiryResult of
 * the two Instants when the sample's info is expired or flagged fresh and the flag is set, and
 * null in every other case.
 */
package unnamed;

import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExpiryCheckTask extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public Sample sample;
    public boolean enabled;
    public Instant userHour;
    public Instant lastSample;

    public ExpiryCheckTask(int arity, Continuation completionContinuation) {
        super(arity, completionContinuation);
    }

    @Override
    public final Object invoke(Object value0, Object value1, Object value2, Object value3, Object value4) {
        // A new task is built for each call, holding that call's arguments; the fifth argument is
        // its continuation.
        ExpiryCheckTask task = new ExpiryCheckTask(5, (Continuation) value4);
        task.sample = (Sample) value0;
        task.enabled = ((Boolean) value1).booleanValue();
        task.userHour = (Instant) value2;
        task.lastSample = (Instant) value3;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Sample sample = this.sample;
        boolean isEnabled = this.enabled;
        Instant userHour = this.userHour;
        Instant lastSample = this.lastSample;
        // invoke passes Unit, so this only throws when resumed with a failure result.
        ResultKt.throwOnFailure(result);
        if (sample != null) {
            SampleInfo info = sample.sampleInfo;
            if (info != null) {
                // Example: expired false, freshness true and enabled true gives
                // ExpiryResult(userHour, lastSample); a null sample or a null sampleInfo gives
                // null.
                if (info.expired || info.freshness) {
                    if (isEnabled) {
                        return new ExpiryResult(userHour, lastSample);
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
