/*
 * Holds damping, stiffness and an optional anchor value. vectorize turns them into a
 * VectorizedSpringSpec for any value type by converting the anchor with the given converter.
 * Equality and hashing use the same three fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import kotlin.jvm.internal.Intrinsics;

public final class DampedSpec implements FiniteAnimationSpec {
    public final float damping;
    public final float stiffness;
    public final Object anchor;

    public DampedSpec(float damping, float stiffness, Object anchor) {
        this.damping = damping;
        this.stiffness = stiffness;
        this.anchor = anchor;
    }

    /**
     * The defaults are damping 1.0 and stiffness 1500.
     */
    public DampedSpec(Object anchor) {
        this(1.0f, 1500.0f, anchor);
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        AnimationVector converted;
        Object obj = this.anchor;
        // A null anchor is passed on as a null vector instead of being converted.
        if (obj == null) {
            converted = null;
        } else {
            converted = (AnimationVector) converter.getConvertToVector().invoke(obj);
        }
        return new VectorizedSpringSpec(this.damping, this.stiffness, converted);
    }

    public final boolean equals(Object obj) {
        // Floats are compared with ==, so a NaN damping or stiffness never equals anything, not
        // even itself.
        return (obj instanceof DampedSpec) && ((DampedSpec) obj).damping == this.damping && ((DampedSpec) obj).stiffness == this.stiffness && Intrinsics.areEqual(((DampedSpec) obj).anchor, this.anchor);
    }

    public final int hashCode() {
        int iHashCode;
        Object obj = this.anchor;
        if (obj != null) {
            iHashCode = obj.hashCode();
        } else {
            iHashCode = 0;
        }
        // A null anchor hashes as 0. That value times 31 is combined with damping through
        // Tables.combineFloat, and then stiffness's hash is added.
        return Float.hashCode(this.stiffness) + Tables.combineFloat(this.damping, iHashCode * 31, 31);
    }
}
