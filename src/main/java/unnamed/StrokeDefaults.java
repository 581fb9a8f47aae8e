/*
 * Builds Stroke values from default-argument flags, reusing one of two shared instances when the
 * width stays at its NaN default.
 */
package unnamed;

public abstract class StrokeDefaults {

    public static Stroke createStroke(float strokeWidth, int flags, boolean enableSnapshots) {
        // Bit 1 forces enableSnapshots to true and bit 2 resets strokeWidth to NaN, so flags 3
        // gives NaN width with snapshots on.
        int i = flags & 1;
        if (i != 0) {
            enableSnapshots = true;
        }
        if ((flags & 2) != 0) {
            strokeWidth = Float.NaN;
        }

        long j = ColorValues.UNSPECIFIED;

        // A new Stroke is allocated only when FloatCompare judges the width different from NaN.
        if (!FloatCompare.equalFloats(strokeWidth, Float.NaN) || !ColorCompare.equalColors(j, j)) {
            return new Stroke(enableSnapshots, strokeWidth, j);
        }

        if (enableSnapshots) {
            return enabledStroke;
        }

        return disabledStroke;
    }

    public static final ge0 defaultShape;
    public static final Stroke enabledStroke;
    public static final Stroke disabledStroke;

    static {
        c31 shape = new c31(23);
        ge0 RectangleShape = new ge0(0, shape);

        long j = ColorValues.UNSPECIFIED;

        defaultShape = RectangleShape;
        // Both shared strokes use NaN width and the unspecified color, the values createStroke
        // checks before returning them.
        enabledStroke = new Stroke(true, Float.NaN, j);
        disabledStroke = new Stroke(false, Float.NaN, j);
    }
}
