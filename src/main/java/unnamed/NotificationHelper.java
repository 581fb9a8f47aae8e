package unnamed;

import android.content.Context;

/**
 * The app's notifications (ProviderFactory id 7). Only its construction is joined: nothing posts
 * through it yet; its channel and posts come with the alerts.
 */
public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
