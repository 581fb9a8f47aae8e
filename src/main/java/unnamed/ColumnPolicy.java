package unnamed;

import androidx.compose.ui.Alignment;

/** A column's measure policy, as its placement reads it: the default horizontal alignment of the children. */
public final class ColumnPolicy {
    public Alignment.Horizontal horizontalAlignment;
}
