/*
 * An immutable scroll delta holding a packed offset, a time and an apply-immediately flag; merge
 * combines two deltas and equals compares them field by field.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        // Adds the offsets through OffsetUtils.add and keeps the later time and this delta's flag,
        // dropping other's flag. Example: times 100 and 140 give 140; true merged with false stays
        // true, and false merged with true stays false.
        return new MouseWheelScrollDelta(OffsetUtils.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof MouseWheelScrollDelta) {
            MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) o;
            // value is compared with OffsetUtils.isEqual rather than ==, so equality follows
            // OffsetUtils's notion of equal offsets.
            if (OffsetUtils.isEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.shouldApplyImmediately) + Tables.hash(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + OffsetUtils.describe(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
