package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "locate me" click (kind 11, the only one built): locates at once when the coarse location permission is granted,
 * otherwise asks for it through the launcher (whose answer goes to ModelLambda).
 */
public final class LaunchLambda implements Function0 {
    public final Context context;
    public final SearchViewModel model;
    public final ActivityResultLauncher launcher;
    public final int kind;

    public LaunchLambda(Context context, SearchViewModel model, ActivityResultLauncher launcher, int kind) {
        this.context = context;
        this.model = model;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.model.locate();
        } else {
            this.launcher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return Unit.INSTANCE;
    }
}
