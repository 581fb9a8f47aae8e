package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** androidx.activity's EdgeToEdgeApi28: the window draws into the display cutout on its short edges. */
public class EdgeStrategyApi28 extends EdgeStrategy {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
