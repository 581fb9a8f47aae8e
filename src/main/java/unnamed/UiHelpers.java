package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * activity-compose's rememberLauncherForActivityResult, rememberComposableLambda, and the screens'
 * centred box and timeline rows, under the names the screens use.
 */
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

    /** The timeline's filter chips (TimelineSectionsKt.timelineFilterRow). */
    public static void filterRow(TimelineFilter filter, ItemFilter onSelect, Modifier modifier, Composer composer, int changed) {
        TimelineSectionsKt.timelineFilterRow(filter, onSelect, modifier, composer, changed);
    }

    /** The timeline's failure banner (TimelineSectionsKt.errorBanner). */
    public static void banner(ErrorKind kind, Composer composer, int changed) {
        TimelineSectionsKt.errorBanner(kind, composer, changed);
    }

    /** A composable lambda remembered under key, tracking its reads, typed as the caller takes it. */
    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** DrawModifierNode's invalidateDraw, for a node that draws; other nodes have no drawing to invalidate. */
    public static void invalidateDraw(Modifier.Node node) {
        if (node instanceof DrawModifierNode) {
            DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
        }
    }

    /** The settings' alerts section (SettingsUi.alertsSection). */
    public static void alertsSection(AlertConfig alerts, java.util.List periodChoices, PermissionStatus permission, boolean allowed, AlertState state, Function2 onAlert, ItemFilter onPeriod, kotlin.jvm.functions.Function0 onSystemSettings, kotlin.jvm.functions.Function0 onRequestPermission, CheckStatus check, kotlin.jvm.functions.Function0 onCheckNow, Composer composer, int changed) {
        SettingsUi.alertsSection(alerts, periodChoices, permission, allowed, state, onAlert, onPeriod, onSystemSettings, onRequestPermission, check, onCheckNow, composer, changed, 0);
    }
}
