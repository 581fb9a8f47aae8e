package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A popup position provider (Compose's PopupPositionProvider): a is calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize). */
public interface o02 {
    long a(j01 anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
