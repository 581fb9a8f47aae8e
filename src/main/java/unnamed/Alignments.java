package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

/** A coordinator's alignment line from its wrapped chain (calculateAlignmentLine), which is the real library's and fails here. */
public final class Alignments {
    private Alignments() {
    }

    public static int alignmentOf(NodeWrapper coordinator, AlignmentLine alignmentLine) {
        throw new UnsupportedOperationException("calculateAlignmentLine: the coordinator chain is the real library's");
    }
}
