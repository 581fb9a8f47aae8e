/*
 * Immutable holder for optional lower and upper bounds with a unit, with field-by-field equality,
 * a matching hash and a readable toString.
 */
package unnamed;

public final class Threshold {
    public final Double lower, upper;
    public final String unit;

    public Threshold(Double lower, Double upper, String unit) {
        this.lower = lower;
        this.upper = upper;
        this.unit = unit;
    }

    @Override
    public boolean equals(final Object a) {
        if ((a == this))
            return true;
        if (!(a instanceof Threshold))
            return false;
        if (! CoroutinesKt.areEqual(lower, ((Threshold) a).lower))
            return false;
        if (! CoroutinesKt.areEqual(upper, ((Threshold) a).upper))
            return false;
        if (! CoroutinesKt.areEqual(unit, ((Threshold) a).unit))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each step multiplies by 31, so equal objects hash equally;
        // all three null gives 0.
        int b = (lower==null) ? 0 : lower.hashCode();
        b = (b*31) + (upper==null ? 0 : upper.hashCode());
        b = (b*31) + (unit==null ? 0 : unit.hashCode());
        return b;
    }

    @Override
    public String toString() {
        // Output looks like Threshold(lower=1.0, upper=null, unit=mg).
        return new StringBuilder("Threshold(").append("lower=").append(lower).append(", upper=").append(upper).append(", unit=").append(unit).append(')').toString();
    }
};
