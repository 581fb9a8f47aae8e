/*
 * Replays a SearchScaffold call. The constructor keeps the fourteen arguments and both flag words
 * of one call. invoke, given a composer, calls SearchScaffold again with them in the same order.
 * Every field is final, so a rerun sees the values of the call that built this instance; newer
 * values come only with a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SearchContentKt.SearchScaffold: runs it again with its 14 captured arguments and both flag words. */
public final class SearchScaffoldRestartLambda implements Function2 {
    public final String query;
    public final SearchState state;
    public final ContentState contentState;
    public final Map entries;
    public final List recents;
    public final Action1 onQueryChange;
    public final Action2 onOpenCommune;
    public final Action3 onOpenNetwork;
    public final Action1 onOpenRecent;
    public final Action1 removeRecent;
    public final Function0 locate;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    /**
     * The two flag words of the replayed call; only the first gets bit 0 set on replay.
     */
    public final int changed;
    public final int changed1;

    public SearchScaffoldRestartLambda(String query, SearchState state, ContentState contentState, Map entries, List recents,
            Action1 onQueryChange, Action2 onOpenCommune, Action3 onOpenNetwork, Action1 onOpenRecent, Action1 removeRecent,
            Function0 locate, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, int changed, int changed1) {
        this.query = query;
        this.state = state;
        this.contentState = contentState;
        this.entries = entries;
        this.recents = recents;
        this.onQueryChange = onQueryChange;
        this.onOpenCommune = onOpenCommune;
        this.onOpenNetwork = onOpenNetwork;
        this.onOpenRecent = onOpenRecent;
        this.removeRecent = removeRecent;
        this.locate = locate;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flag argument of invoke is not read. Bit 0 is set on the first word before
        // ChangedFlags.update, so a captured 6 goes in as 7; the second word goes in as captured.
        SearchContentKt.SearchScaffold(this.query, this.state, this.contentState, this.entries, this.recents, this.onQueryChange,
                this.onOpenCommune, this.onOpenNetwork, this.onOpenRecent, this.removeRecent, this.locate, this.onFirstAction,
                this.onSecondAction, this.onThirdAction, (Composer) composer, ChangedFlags.update(this.changed | 1),
                ChangedFlags.update(this.changed1));
        return Unit.INSTANCE;
    }
}
