package unnamed;

import android.content.Context;

/**
 * The app as its screens describe it (ProviderFactory id 1), built on the app's context. No
 * caller reads it yet; its members come with the screens that show them.
 */
public final class AppInfo {
    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }
}
