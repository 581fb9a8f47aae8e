package unnamed;

import android.view.View;

/** Builds the platform magnifier of a view (Compose's PlatformMagnifierFactory). */
public interface OverlayFactory {
    OverlayHandle create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, ScreenDensity density, float initialZoom);
}
