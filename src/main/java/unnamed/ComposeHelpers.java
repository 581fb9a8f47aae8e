package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/** Compose's StateFlow.collectAsState and the screens' padded column section, under the names the screens use. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** StateFlow.collectAsState() in the composition's own context. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** A Column of content inside contentPadding (SearchSectionsKt.section); a null arrangement with bit 1 of mask set is Top. */
    public static void section(androidx.compose.ui.Modifier modifier, Arrangement.Vertical arrangement, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int mask) {
        SearchSectionsKt.section(modifier, arrangement, contentPadding, content, composer, changed, mask);
    }
}
