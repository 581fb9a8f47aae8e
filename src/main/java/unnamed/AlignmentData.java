package unnamed;

import androidx.compose.ui.Alignment;

/** A child's own cross-axis alignment. */
public final class AlignmentData {
    public Alignment.Horizontal alignment;
}
