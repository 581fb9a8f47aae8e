package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The content of SearchContentKt.SectionHeader's section: its title over the lazy list its content builds (kind 0, the only one built). */
public final class SectionContentLambda implements Function3 {
    public final String title;
    public final Action1 content;
    public final int kind;

    public SectionContentLambda(String title, Action1 content, int kind) {
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        SearchSectionsKt.sectionContent((ColumnScope) scope, this.title, (Function1) this.content, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
