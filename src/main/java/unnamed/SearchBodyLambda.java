/*
 * Runs searchBody as a Scaffold's content slot. The constructor takes the eleven values the body
 * needs. Each invoke gets the inner padding and the composer and forwards them, with those values,
 * in searchBody's parameter order. The fields are final, so a new query or search state reaches
 * the body only through a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The body of SearchContentKt.SearchScaffold's Scaffold, inside its padding (SearchSectionsKt.searchBody). */
public final class SearchBodyLambda implements Function3 {
    public final String query;
    public final Action1 onQueryChange;
    public final ContentState contentState;
    public final Function0 locate;
    public final Action2 onOpenCommune;
    /**
     * Found communes keyed by commune code; resultsBlock lists them in the map's iteration order.
     */
    public final Map entries;
    public final SearchState state;
    public final List recents;
    public final Action1 onOpenRecent;
    public final Action1 removeRecent;
    public final Action3 onOpenNetwork;

    public SearchBodyLambda(String query, Action1 onQueryChange, ContentState contentState, Function0 locate, Action2 onOpenCommune,
            Map entries, SearchState state, List recents, Action1 onOpenRecent, Action1 removeRecent, Action3 onOpenNetwork) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.contentState = contentState;
        this.locate = locate;
        this.onOpenCommune = onOpenCommune;
        this.entries = entries;
        this.state = state;
        this.recents = recents;
        this.onOpenRecent = onOpenRecent;
        this.removeRecent = removeRecent;
        this.onOpenNetwork = onOpenNetwork;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changedFlags) {
        // The third argument is not read. Both flag words are passed as 0, so no argument is
        // marked as unchanged and searchBody compares each one itself.
        SearchSectionsKt.searchBody((PaddingValues) padding, this.query, this.onQueryChange, this.contentState, this.locate,
                this.onOpenCommune, this.entries, this.state, this.recents, this.onOpenRecent, this.removeRecent, this.onOpenNetwork,
                (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
