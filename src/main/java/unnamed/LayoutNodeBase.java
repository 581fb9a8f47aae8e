package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's LayoutNode as a coordinator reads it: its measure policy. */
public class LayoutNodeBase {
    public MeasurePolicy measurePolicy;
}
