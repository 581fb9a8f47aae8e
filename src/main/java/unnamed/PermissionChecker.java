package unnamed;

import android.content.Context;

/**
 * The check of the notification permission for the alerts (built for ProviderFactory id 13).
 * Only its construction is joined: nothing checks through it yet; that comes with the alerts.
 */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }
}
