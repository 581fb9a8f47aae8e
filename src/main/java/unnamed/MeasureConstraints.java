/*
 * Wraps a packed constraints long so it can travel as an object.
 */
package unnamed;

/** Compose's Constraints, boxed. */
public final class MeasureConstraints {
    public final long value;

    public MeasureConstraints(long value) {
        this.value = value;
    }
}
