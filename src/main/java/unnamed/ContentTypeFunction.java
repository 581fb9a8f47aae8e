package unnamed;

import java.util.List;

/** The content type of a lazy list's index: none, items' default (LazyListScope.items over a list). */
public final class ContentTypeFunction implements ItemFilter {
    public final int kind;
    public final List items;

    public ContentTypeFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
