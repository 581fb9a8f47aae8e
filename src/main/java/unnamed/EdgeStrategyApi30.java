package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** androidx.activity's EdgeToEdgeApi30: the window always draws into the display cutout. */
public class EdgeStrategyApi30 extends EdgeStrategyApi29 {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
