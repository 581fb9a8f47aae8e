package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** An alignment (Compose's Alignment): a is align(size, space, layoutDirection), on packed IntSizes, giving an IntOffset. */
public interface b5 {
    long a(long size, long space, LayoutDirection layoutDirection);
}
