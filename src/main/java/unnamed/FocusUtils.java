package unnamed;

import androidx.compose.ui.focus.FocusProperties;

/** Focus helpers under the names FocusOwnerProvider uses: getActivity is requireOwner, getFocusProperties fetchFocusProperties. */
public final class FocusUtils {
    private FocusUtils() {
    }

    public static Object getActivity(FocusTarget node) {
        return node.requireOwner();
    }

    public static FocusProperties getFocusProperties(FocusTarget node) {
        return node.fetchFocusProperties();
    }
}
