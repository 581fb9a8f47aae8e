package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

/** A lookahead delegate's alignment line (calculateAlignmentAndPlaceChildAsNeeded), which is the real library's and fails here. */
public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    public static int alignmentPosition(MeasureWrapper delegate, AlignmentLine alignmentLine) {
        throw new UnsupportedOperationException("calculateAlignmentAndPlaceChildAsNeeded: the coordinator chain is the real library's");
    }
}
