package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

/** An alignment line to position map, as LayoutModifierWrapper reads it: the index of a line, and the positions by index. */
public final class AlignmentLineMap {
    public AlignmentLine[] keys = new AlignmentLine[0];
    public int[] values = new int[0];

    public int indexOf(AlignmentLine line) {
        for (int i = 0; i < keys.length; i++) {
            if (line.equals(keys[i])) {
                return i;
            }
        }
        return -1;
    }
}
