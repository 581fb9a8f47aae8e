package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Looks up the system clipboard once and then reuses it.
 */
public final class AndroidClipboardManager implements ClipboardProvider {
    public ClipboardManager clipboard;
    public final Context context;

    /**
     * Initializes the [AndroidClipboardManager] with the given [context].
     *
     * @param context the context to be used for initializing the [AndroidClipboardManager].
     */
    public AndroidClipboardManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the ClipboardManager instance for accessing the device's clipboard.
     *
     * @return the ClipboardManager instance
     */
    public final ClipboardManager getClipboard() {
        ClipboardManager clipboardManager = this.clipboard;
        // A cached null does not count as cached, so the next call looks it up again.
        if (clipboardManager != null) {
            return clipboardManager;
        }
        // "clipboard" is the platform clipboard service name, so the result casts to
        // ClipboardManager.
        Object systemService = this.context.getSystemService("clipboard");
        ClipboardManager clipboardManager2 = (ClipboardManager) systemService;
        this.clipboard = clipboardManager2;
        return clipboardManager2;
    }
}
