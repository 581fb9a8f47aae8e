/*
 * Replays a SearchScreen call. The view model, six callbacks and one flag word are kept from the
 * call, and invoke calls SearchScreen again with them and the given composer. The fields are
 * final, so a rerun uses the arguments of the call that built the instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SearchContentKt.SearchScreen: runs it again with its captured arguments. */
public final class SearchScreenRestartLambda implements Function2 {
    public final SearchViewModel model;
    public final Action2 onOpenCommune;
    public final Action3 onOpenNetwork;
    public final Action1 onOpenRecent;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final int changed;

    public SearchScreenRestartLambda(SearchViewModel model, Action2 onOpenCommune, Action3 onOpenNetwork, Action1 onOpenRecent,
            Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, int changed) {
        this.model = model;
        this.onOpenCommune = onOpenCommune;
        this.onOpenNetwork = onOpenNetwork;
        this.onOpenRecent = onOpenRecent;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flag argument of invoke is not read. Bit 0 is set on the captured word before
        // ChangedFlags.update, so a captured 0 goes in as 1.
        SearchContentKt.SearchScreen(this.model, this.onOpenCommune, this.onOpenNetwork, this.onOpenRecent, this.onFirstAction,
                this.onSecondAction, this.onThirdAction, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
