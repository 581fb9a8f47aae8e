package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;

/** The history's exports at the foot of its list by network (ListContentLambda kind 10): a lazy item's content. */
public final class ExportFooter implements Callback3 {
    public final List entries;
    public final ItemFilter exportText;
    public final ItemFilter exportMarkdown;

    public ExportFooter(List entries, ItemFilter exportText, ItemFilter exportMarkdown) {
        this.entries = entries;
        this.exportText = exportText;
        this.exportMarkdown = exportMarkdown;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        HistorySectionsKt.exportButtons(this.entries, this.exportText, this.exportMarkdown, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
