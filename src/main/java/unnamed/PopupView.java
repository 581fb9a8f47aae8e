package unnamed;

import android.os.Handler;
import androidx.compose.ui.layout.LayoutCoordinates;

/** Compose's PopupLayout as PopupAction calls it (its content size setter is mangled): the parent coordinates, the content size, a refresh, and its view's handler. */
public interface PopupView {
    void updateCoordinates(LayoutCoordinates parentCoordinates);

    void setPopupContentSize_fhxjrPA(PopupSize size);

    void refreshPopup();

    Handler getHandler();
}
