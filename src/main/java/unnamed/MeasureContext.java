package unnamed;

import java.util.Map;

/** The scope a layout node measures in (Compose's MeasureScope): dp to px, and the layout result of a size and placement block. */
public interface MeasureContext {
    int roundToPx(float dp);

    LayoutResult layout(int width, int height, Map alignmentLines, Object placementBlock);
}
