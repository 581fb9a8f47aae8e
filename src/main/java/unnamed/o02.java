package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A popup position provider (Compose's PopupPositionProvider). */
public interface o02 {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
