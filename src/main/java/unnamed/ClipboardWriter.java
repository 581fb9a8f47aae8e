/*
 * Writes a ClipEntry to the Android system clipboard through the held manager, and empties the
 * clipboard when the entry is null.
 */
package unnamed;

import androidx.compose.ui.platform.ClipEntry;
import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardSink {

    public final AndroidClipboardManager clipboardManager;

    public ClipboardWriter(AndroidClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }

    public final void setClip(ClipEntry value) {
        if (value == null) {
            // clearPrimaryClip exists only from API 28, so older versions overwrite the clip with
            // empty plain text instead.
            if (Build.VERSION.SDK_INT >= 28) {
                this.clipboardManager.getClipboard().clearPrimaryClip();
            } else {
                this.clipboardManager.getClipboard().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            this.clipboardManager.getClipboard().setPrimaryClip(value.getClipData());
        }
    }
}
