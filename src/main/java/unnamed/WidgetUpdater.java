package unnamed;

import android.content.Context;

/**
 * The updater of the home-screen widget (ProviderFactory id 12). Only its construction is joined:
 * nothing updates through it yet; that comes with the widget.
 */
public final class WidgetUpdater {
    public final Context context;

    public WidgetUpdater(Context context) {
        this.context = context;
    }
}
