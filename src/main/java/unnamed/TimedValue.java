/*
 * A StateRecord that also carries a timestamp. assign copies only the timestamp from another
 * TimedValue, and create gives the new record this record's timestamp.
 */
package unnamed;

public final class TimedValue extends StateRecord {

    public long timestamp;

    public TimedValue(long value, long timestamp) {
        super(value);
        this.timestamp = timestamp;
    }

    @Override
    public final void assign(StateRecord v) {
        v.getClass();
        this.timestamp = ((TimedValue) v).timestamp;
    }

    @Override
    public final StateRecord create(long value) {
        return new TimedValue(value, this.timestamp);
    }
}
