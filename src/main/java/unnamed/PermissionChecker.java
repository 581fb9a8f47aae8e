package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** The check of the notification permission for the alerts (ProviderFactory id 13). */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    /** POST_NOTIFICATIONS, which Android asks for from API 33 on; before, notifications need none. */
    public final PermissionStatus status() {
        if (Build.VERSION.SDK_INT < 33) {
            return PermissionStatus.NOT_REQUIRED;
        }
        return this.context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                ? PermissionStatus.GRANTED : PermissionStatus.DENIED;
    }
}
