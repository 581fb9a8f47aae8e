/*
 * Each calculatePosition call reads the packed value from clock.a() and falls back to lastValue
 * when that value is unspecified. It stores the result in lastValue, then offsets bounds.c() by it
 * and by offsetCalculator's result through f01.c.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TimedSource implements o02 {
    public final b5 offsetCalculator;
    public final kp1 clock;
    public long lastValue;

    public TimedSource(b5 offsetCalculator, kp1 clock) {
        this.offsetCalculator = offsetCalculator;
        this.clock = clock;
        this.lastValue = 0L;
    }

    @Override
    public final long calculatePosition(IntRect bounds, long size, LayoutDirection direction, long contentSize) {
        long position = this.clock.a();
        // fall back to the last known value when the current one is unspecified
        if ((position & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            position = this.lastValue;
        }
        this.lastValue = position;
        long offset = this.offsetCalculator.a(contentSize, 0L, direction);
        return f01.c(f01.c(bounds.c(), xk0.K(position)), offset);
    }
}
