/*
 * A path command that holds a single x coordinate and passes 3 to its PathCommand base. Equality,
 * hashing and text depend on x alone.
 */
package unnamed;

public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return Tables.closeWithFloat(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalTo)) {
            return false;
        } else {
            HorizontalTo command = (HorizontalTo) other;
            // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, which agrees with
            // Float.hashCode.
            return Float.compare(this.x, command.x) == 0;
        }
    }
}
