package unnamed;

import android.view.Window;

/**
 * androidx.activity's edge-to-edge strategy for the oldest SDKs (EdgeToEdgeBase, internal to the
 * library, under the name its callers use). The system bars themselves are set up by
 * EdgeToEdgeController through the public EdgeToEdge.enable; apply is the strategy's
 * adjustLayoutInDisplayCutoutMode, which leaves the window as it is below SDK 28.
 */
public class EdgeStrategy {
    public void apply(Window window) {
    }
}
