package unnamed;

import android.content.Context;

/**
 * The alert check's schedule (ProviderFactory id 8), on the app's notifications. Only its
 * construction is joined: nothing schedules through it yet; that comes with the alerts.
 */
public final class AlarmHelper {
    public final Context context;
    public final NotificationHelper notificationHelper;

    public AlarmHelper(Context context, NotificationHelper notificationHelper) {
        this.context = context;
        this.notificationHelper = notificationHelper;
    }
}
