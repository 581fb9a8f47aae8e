package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.Unit;

/** The items of a lazy list; kind 12 (the only one built here) lists the recent communes (SearchSectionsKt.recentItems). */
public final class ListContentLambda implements Action1 {
    public final List items;
    public final Action1 onSelect;
    public final Action1 onLongSelect;
    public final int kind;

    public ListContentLambda(List items, Action1 onSelect, Action1 onLongSelect, int kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.onLongSelect = onLongSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        SearchSectionsKt.recentItems((LazyListScope) scope, this.items, this.onSelect, this.onLongSelect);
        return Unit.INSTANCE;
    }
}
