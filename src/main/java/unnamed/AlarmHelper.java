package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import io.github.dorlaria.potable.MainActivity;

/**
 * Raises the alarm of a new analysis (ProviderFactory id 8), on the app's notifications: one
 * notification per followed network, naming the commune, the network and the sample's conclusion,
 * whose tap opens that commune and network.
 */
public final class AlarmHelper {
    public final Context context;
    public final NotificationHelper notificationHelper;

    public AlarmHelper(Context context, NotificationHelper notificationHelper) {
        this.context = context;
        this.notificationHelper = notificationHelper;
    }

    /** Posts [item]'s notification; false when notifications are not allowed. */
    public final boolean alert(AlertGroupItem item) {
        AlertItem followed = item.getAlert();
        String conclusion = item.getSample().getTeneurs();
        String text = followed.getLabel() + " : " + (conclusion != null ? conclusion : (item.isOutOfBounds() ? "résultat défavorable" : "nouvelle analyse"));
        Intent open = new Intent(this.context, MainActivity.class)
                .putExtra(IntentUtils.EXTRA_COMMUNE, followed.getCode())
                .putExtra(IntentUtils.EXTRA_UDI, followed.getParameter())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = (followed.getCode() + "/" + followed.getParameter()).hashCode();
        PendingIntent tap = PendingIntent.getActivity(this.context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return this.notificationHelper.post(id, followed.getArea(), text, tap);
    }
}
