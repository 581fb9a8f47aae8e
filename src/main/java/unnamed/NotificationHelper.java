package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * The app's notifications (ProviderFactory id 7): the alerts' channel, and the posts, which need
 * the notification permission (PermissionChecker).
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "alerts";
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /** Posts a notification under [id]; false, and nothing posted, without the permission. */
    public final boolean post(int id, String title, String text, PendingIntent tap) {
        if (new PermissionChecker(this.context).status() == PermissionStatus.DENIED) {
            return false;
        }
        NotificationManager manager = this.context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Nouvelles analyses", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(this.context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
        return true;
    }
}
