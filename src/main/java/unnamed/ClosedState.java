/*
 * Failed channel result that carries the closing cause and compares by that cause.
 */
package unnamed;

public final class ClosedState extends kotlinx.coroutines.channels.ChannelResult.Failed {
    public final Throwable cause;

    public ClosedState(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ClosedState) && CoroutinesKt.areEqual(this.cause, ((ClosedState) other).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // The null check comes first, so a closed result with no cause still hashes, to 0.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // A null cause prints as Closed(null).
        return "Closed(" + this.cause + ")";
    }
}
