package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** Compose's LayoutModifierNode as its coordinator calls it: the scope is the coordinator, the measurable the one it wraps. */
public interface LayoutModifier {
    int minIntrinsicWidth(MeasuredElement scope, MeasuredElement measurable, int height);

    int maxIntrinsicWidth(MeasuredElement scope, MeasuredElement measurable, int height);

    int minIntrinsicHeight(MeasuredElement scope, MeasuredElement measurable, int width);

    int maxIntrinsicHeight(MeasuredElement scope, MeasuredElement measurable, int width);

    MeasureResult measure(MeasuredElement scope, MeasuredElement measurable, long constraints);
}
