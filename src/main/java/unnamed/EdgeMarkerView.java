package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * The hidden view that marks a decor view as set up edge to edge (its tag is the strategy). It runs
 * the controller again when the configuration changes, so the bar icons follow a change between
 * light and dark mode.
 */
public final class EdgeMarkerView extends View {
    public final Runnable controller;

    public EdgeMarkerView(Runnable controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.controller.run();
    }
}
