/*
 * Invoked with a lazy list's scope, it forwards its captured list and callbacks to one of two item
 * builders, chosen by kind; each constructor fills only the fields its builder reads and leaves
 * the rest null.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The items of a lazy list, by kind: 12 lists the recent communes (SearchSectionsKt.recentItems);
 * 10 the history's rows by network, then its footer (HistorySectionsKt.historyRows).
 */
public final class ListContentLambda implements Action1, ItemFilter {
    public final List items;
    public final Action1 onSelect;
    public final Action1 onLongSelect;
    public final Function2 onOpen;
    public final Callback3 footer;
    public final HistoryResult result;
    public final int kind;

    /**
     * Recent-communes form: onOpen, footer and result stay null.
     */
    public ListContentLambda(List items, Action1 onSelect, Action1 onLongSelect, int kind) {
        this(items, onSelect, onLongSelect, null, null, null, kind);
    }

    /**
     * History form: onSelect and onLongSelect stay null.
     */
    public ListContentLambda(List items, Function2 onOpen, Callback3 footer, HistoryResult result, int kind) {
        this(items, null, null, onOpen, footer, result, kind);
    }

    private ListContentLambda(List items, Action1 onSelect, Action1 onLongSelect, Function2 onOpen, Callback3 footer, HistoryResult result, int kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.onLongSelect = onLongSelect;
        this.onOpen = onOpen;
        this.footer = footer;
        this.result = result;
        this.kind = kind;
    }

    /**
     * The scope must be a LazyListScope, or the cast throws.
     */
    @Override
    public Object invoke(Object scope) {
        // Only 10 selects the history; 12 and any other kind fall through to recentItems.
        if (this.kind == 10) {
            HistorySectionsKt.historyRows((LazyListScope) scope, this.items, this.onOpen, this.footer);
        } else {
            SearchSectionsKt.recentItems((LazyListScope) scope, this.items, this.onSelect, this.onLongSelect);
        }
        return Unit.INSTANCE;
    }
}
