package unnamed;

public final class TimedValue extends ms2 {

    public long timestamp;

    public TimedValue(long value, long timestamp) {
        super(value);
        this.timestamp = timestamp;
    }

    @Override
    public final void a(ms2 v) {
        v.getClass();
        // Throws ClassCastException unless v is a TimedValue. Only the timestamp is copied.
        this.timestamp = ((TimedValue) v).timestamp;
    }

    @Override
    public final ms2 b(long value) {
        // The copy keeps this object's timestamp.
        return new TimedValue(value, this.timestamp);
    }
}
