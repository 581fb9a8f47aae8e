package unnamed;

import android.view.ViewGroup;

/**
 * androidx.activity.compose's DefaultActivityContentLayoutParams (private to the library) under the
 * name its callers use: the compose host wraps its content.
 */
public final class LayoutConstants {
    public static final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutConstants() {
    }
}
