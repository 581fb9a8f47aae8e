package unnamed;

/** animation-core's spring() with its default-argument mask (1 damping 1, 2 stiffness 1500, 4 no threshold), building the tree's SpringSpec copy. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static DampedSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new DampedSpec((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
