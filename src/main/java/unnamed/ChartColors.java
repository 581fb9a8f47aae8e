/*
 * Bundles eight packed chart colours, fixed at construction and exposed as final fields with no
 * other behaviour.
 */
package unnamed;

/** The chart's colours, packed: the theme's primary and outline, and those of each thing drawn. */
public final class ChartColors {
    public final long primary;
    public final long outline;
    public final long gridColor;
    public final long axisColor;
    public final long lineColor;
    public final long solidLineColor;
    public final long dashedLineColor;
    public final long missingPointColor;

    /**
     * All eight parameters are of type long, so passing two in swapped order compiles without
     * error and just draws the wrong colours.
     */
    public ChartColors(long primary, long outline, long gridColor, long axisColor, long lineColor, long solidLineColor,
            long dashedLineColor, long missingPointColor) {
        this.primary = primary;
        this.outline = outline;
        this.gridColor = gridColor;
        this.axisColor = axisColor;
        this.lineColor = lineColor;
        this.solidLineColor = solidLineColor;
        this.dashedLineColor = dashedLineColor;
        this.missingPointColor = missingPointColor;
    }
}
