/*
 * A one-argument function object whose kind field picks one of three actions on a PopupView. Kind
 * 0 passes the parent coordinates of a LayoutCoordinates argument, and kind 1 stores a new content
 * size and refreshes the popup. Any other kind runs a PendingAction on the popup's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PopupAction extends Lambda implements ItemFilter {

    public final int kind;
    public final PopupView popup;

    public PopupAction(
            PopupView popup,
            int kind
    ) {
        super(1);

        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        PopupView popup = this.popup;

        switch (kind) {
            case 0:

                LayoutCoordinates coordinates = ((LayoutCoordinates) obj).getParentLayoutCoordinates();
                // A layout with no parent coordinates throws here instead of passing null to the
                // popup.
                Objects.requireNonNull(coordinates);
                popup.updateCoordinates(coordinates);
                return unit;

            case 1:

                PopupSize size = (PopupSize) obj;
                long packedSize = size.packedSize;
                popup.setPopupContentSize_fhxjrPA(size);
                popup.refreshPopup();
                return unit;

            default:

                PendingAction pendingAction = (PendingAction) obj;

                Handler handler = popup.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;

                // When the popup has no handler and the current thread has no looper, both sides
                // are null and the action runs inline. On the other branch, a missing handler
                // means the action is dropped.
                if (looper == Looper.myLooper()) {
                    pendingAction.run();
                } else {
                    Handler handler2 = popup.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostedAction(3, pendingAction));
                    }
                }

                return unit;
        }
    }
}
