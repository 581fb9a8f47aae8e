/*
 * Derives all four intrinsic sizes from the single measure function. Each default wraps every
 * child in a DefaultIntrinsicMeasurable tagged Min or Max and Width or Height. It then packs
 * constraints from the given size and measures in an IntrinsicsMeasureScope carrying the caller's
 * layout direction. Finally it reads back one dimension of the result. Implementers supply only
 * measure.
 */
package unnamed;

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    /**
     * The given height goes to createConstraints as the first argument, and the result's height is
     * returned; minIntrinsicHeight differs only in the Min tag.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List measurables, int height) {
        // The wrapped list keeps the children's order and count, so measure sees each child at the
        // same index.
        ArrayList requests = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            requests.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        // Height queries put the size first and pass 13, while width queries put it second and
        // pass 7; measure receives only this packed long, so each triple must stay consistent with
        // the dimension read back.
        long constraints = ConstraintsHelper.createConstraints(height, 0, 13);
        return measure(new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection()), requests, constraints).getHeight();
    }

    /**
     * The int parameter fills the second createConstraints slot and the measured result's width is
     * returned; minIntrinsicWidth matches apart from the Min tag.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List measurables, int height) {
        ArrayList requests = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            requests.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        long constraints = ConstraintsHelper.createConstraints(0, height, 7);
        return measure(new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection()), requests, constraints).getWidth();
    }

    /**
     * Each default calls this with the wrapped children, so an implementation must accept them and
     * return a result whose width or height is meaningful.
     */
    public abstract MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List measurables, int height) {
        ArrayList requests = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            requests.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        long constraints = ConstraintsHelper.createConstraints(height, 0, 13);
        return measure(new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection()), requests, constraints).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List measurables, int height) {
        ArrayList requests = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            requests.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        long constraints = ConstraintsHelper.createConstraints(0, height, 7);
        return measure(new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection()), requests, constraints).getWidth();
    }
}
