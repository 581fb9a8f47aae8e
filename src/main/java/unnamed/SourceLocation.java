/*
 * Mutable int location where Integer.MIN_VALUE means none, as hasLocation checks.
 */
package unnamed;

public final class SourceLocation {
    public int location;

    public SourceLocation(int i) {
        this.location = i;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        // Appends the location to Object's default class-and-hash string.
        return super.toString() + "{ location = " + this.location + " }";
    }
}
