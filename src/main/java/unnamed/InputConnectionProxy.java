package unnamed;

import android.view.inputmethod.InputConnectionWrapper;

/** An input connection that forwards to target while it has one (Compose's NullableInputConnectionWrapper). */
public class InputConnectionProxy extends InputConnectionWrapper {
    public EditorInputConnection target;
    public final ConnectionHost host;

    public InputConnectionProxy(EditorInputConnection target, ConnectionHost host) {
        super(target, false);
        this.target = target;
        this.host = host;
    }
}
