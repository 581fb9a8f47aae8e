package unnamed;

import java.time.Instant;

/** ExpiryCheckTask's result: the two instants of a stale sample's check (the user's hour and the last sample's). */
public final class ExpiryResult {
    public final Instant userHour;
    public final Instant lastSample;

    public ExpiryResult(Instant userHour, Instant lastSample) {
        this.userHour = userHour;
        this.lastSample = lastSample;
    }
}
