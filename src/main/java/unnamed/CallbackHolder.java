/*
 * Wraps an optional ItemFilter callback so that two holders are equal only when they reference the
 * very same callback instance, or both hold null.
 */
package unnamed;

public final class CallbackHolder {

    public final ItemFilter callback;

    public CallbackHolder(ItemFilter callback, int i) {
        // bit 0x10 marks the callback as defaulted to null
        this.callback = (i & 0x10) != 0 ? null : callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallbackHolder)) return false;
        CallbackHolder that = (CallbackHolder) other;
        return this.callback == that.callback;
    }

    @Override
    public final int hashCode() {
        ItemFilter callback = this.callback;
        // A null callback hashes to 0. Equal holders share one instance, so they always produce
        // the same hash.
        return (callback != null ? callback.hashCode() : 0) * 31;
    }
}
