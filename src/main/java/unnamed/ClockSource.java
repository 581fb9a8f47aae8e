/*
 * Time source whose only abstract method is read; the three default methods ignore their arguments
 * and return 0 or a ClockValue holding 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ClockSource {
    default long zeroAt(int source, long value) {
        return 0L;
    }

    default Object emptyAt(long value, Continuation completionContinuation) {
        return new ClockValue(0L);
    }

    default Object emptyRange(long first, long second, Continuation completionContinuation) {
        return new ClockValue(0L);
    }

    long read(int source, long first, long second);
}
