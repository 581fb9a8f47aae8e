/*
 * Holds six shared DampedSpec constants, each made once at class load by
 * AnimationSpecs.springSpec. They differ only in the first two arguments, 0.9 or 1.0 and a value
 * from 300 to 3800, while the last two are always null and 4.
 */
package unnamed;

public final class SpringSpecs {

    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final DampedSpec springMedium = AnimationSpecs.springSpec(0.9f, 700.0f, null, 4);
    public static final DampedSpec springFast = AnimationSpecs.springSpec(0.9f, 1400.0f, null, 4);
    public static final DampedSpec springSlow = AnimationSpecs.springSpec(0.9f, 300.0f, null, 4);
    public static final DampedSpec springFastNoBounce = AnimationSpecs.springSpec(1.0f, 1600.0f, null, 4);
    public static final DampedSpec springFastest = AnimationSpecs.springSpec(1.0f, 3800.0f, null, 4);
    public static final DampedSpec springSnappy = AnimationSpecs.springSpec(1.0f, 800.0f, null, 4);
}
