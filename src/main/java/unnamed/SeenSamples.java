/*
 * A value holding a last-seen Instant, a set of codes and the Instant those codes date from, all
 * in final fields. Any of the three may be null. equals, hashCode and toString each cover the same
 * three fields in the same order, so equal contents compare and hash alike.
 */
package unnamed;

import java.time.Instant;
import java.util.Set;

public final class SeenSamples {

    public final Instant lastSeen;

    public final Set codes;

    public final Instant codesSince;

    public SeenSamples(Instant lastSeen, Set codes, Instant codesSince) {
        this.lastSeen = lastSeen;
        this.codes = codes;
        this.codesSince = codesSince;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SeenSamples)) {
            return false;
        } else {
            SeenSamples seensamples = (SeenSamples) obj;
            if (!CoroutinesKt.areEqual(lastSeen, seensamples.lastSeen)) {
                return false;
            } else if (!CoroutinesKt.areEqual(codes, seensamples.codes)) {
                return false;
            } else {
                return CoroutinesKt.areEqual(codesSince, seensamples.codesSince);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (h(lastSeen)*31 + h(codes))*31 + h(codesSince), with a null
        // field counting as 0. All three null gives 0.
        int i = 0;
        int j = (lastSeen != null) ? lastSeen.hashCode() : 0;
        j *= 31;
        Set set = codes;
        int k = (j + (set != null ? set.hashCode() : 0)) * 31;
        Instant instant = codesSince;
        if (instant != null) {
            i = instant.hashCode();
        }
        return k + i;
    }

    @Override
    public final String toString() {
        return "SeenSamples(lastSeen=" + lastSeen + ", codes=" + codes + ", codesSince=" + codesSince + ")";
    }
}
