package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** The history screen's sections (HistorySectionsKt) under the names SettingsScreen variant 0 calls. */
public final class HistoryComponents {
    /** What the screen's lists fill: the whole width. */
    public static final Modifier BASE_MODIFIER = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    private HistoryComponents() {
    }

    public static void statusBar(HistoryLoadState state, Function0 onToggle, ItemFilter onOpen, Composer composer, int changed) {
        HistorySectionsKt.statusBar(state, onToggle, onOpen, composer, changed);
    }

    public static void entryList(List entries, ItemFilter exportText, ItemFilter exportMarkdown, Modifier modifier, Composer composer, int changed) {
        HistorySectionsKt.entryList(entries, exportText, exportMarkdown, modifier, composer, changed);
    }

    public static void emptyState(int changed, Composer composer) {
        HistorySectionsKt.emptyState(composer, changed);
    }

    public static void resultList(Modifier modifier, LazyListState state, ItemFilter content, Composer composer, int changed, int defaults) {
        HistorySectionsKt.resultList(modifier, state, content, composer, changed, defaults);
    }
}
