package unnamed;

import android.view.inputmethod.InputConnection;

/** Android's InputConnection under the name its callers use. */
public interface EditorInputConnection extends InputConnection {
}
