package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** activity-compose's rememberLauncherForActivityResult and the screens' centred box, under the names the screens use. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** content centred in a full-width padded box (SearchSectionsKt.box). */
    public static void box(Modifier modifier, Function2 content, Composer composer, int changed) {
        SearchSectionsKt.box(modifier, content, composer, changed);
    }
}
