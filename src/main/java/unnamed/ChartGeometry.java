package unnamed;

import java.util.ArrayList;

/**
 * Where the chart draws, in pixels: the plot's left and right (the date axis), its top and the
 * axis line (axisY), the baseline of the date labels; the value labels and date labels as (position,
 * Label) pairs, the grid lines' heights, each point's x and y, and the heights of the reference's
 * dashed lines and the limit's solid lines.
 */
public final class ChartGeometry {
    public final float left;
    public final float top;
    public final float right;
    public final float axisY;
    public final float labelBaseline;
    public final ArrayList yLabels;
    public final ArrayList xLabels;
    public final ArrayList gridLines;
    public final ArrayList pointXs;
    public final ArrayList pointYs;
    public final ArrayList dashedLines;
    public final ArrayList solidLines;

    public ChartGeometry(float left, float top, float right, float axisY, float labelBaseline, ArrayList yLabels, ArrayList xLabels,
            ArrayList gridLines, ArrayList pointXs, ArrayList pointYs, ArrayList dashedLines, ArrayList solidLines) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.axisY = axisY;
        this.labelBaseline = labelBaseline;
        this.yLabels = yLabels;
        this.xLabels = xLabels;
        this.gridLines = gridLines;
        this.pointXs = pointXs;
        this.pointYs = pointYs;
        this.dashedLines = dashedLines;
        this.solidLines = solidLines;
    }
}
