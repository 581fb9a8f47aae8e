package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

/** Compose's LookaheadCapablePlaceable: whether it places for alignment (needsUpdate), its position, and its alignment lines. */
public abstract class LayoutState extends MeasuredElement {
    public boolean needsUpdate;
    public long position;

    public abstract int alignmentOf(AlignmentLine alignmentLine);
}
