package unnamed;

public final class DampedSpec implements yi0 {
    public final float damping;
    public final float stiffness;
    public final Object anchor;

    public DampedSpec(float damping, float stiffness, Object anchor) {
        this.damping = damping;
        this.stiffness = stiffness;
        this.anchor = anchor;
    }

    /**
     * Defaults to damping 1.0 and stiffness 1500.
     */
    public DampedSpec(Object anchor) {
        this(1.0f, 1500.0f, anchor);
    }

    @Override
    public final ba3 a(t53 converter) {
        gd converted;
        Object obj = this.anchor;
        // A null anchor reaches m22 as null. Otherwise it goes through converter.a.l first.
        if (obj == null) {
            converted = null;
        } else {
            converted = (gd) converter.a.l(obj);
        }
        return new m22(this.damping, this.stiffness, converted);
    }

    public final boolean equals(Object obj) {
        // Equality checks damping, stiffness and anchor, the same fields hashCode uses.
        return (obj instanceof DampedSpec) && ((DampedSpec) obj).damping == this.damping && ((DampedSpec) obj).stiffness == this.stiffness && l11.g(((DampedSpec) obj).anchor, this.anchor);
    }

    public final int hashCode() {
        int iHashCode;
        Object obj = this.anchor;
        if (obj != null) {
            iHashCode = obj.hashCode();
        } else {
            iHashCode = 0;
        }
        // A null anchor contributes 0. The fields are combined with multiplier 31.
        return Float.hashCode(this.stiffness) + Tables.b(this.damping, iHashCode * 31, 31);
    }
}
