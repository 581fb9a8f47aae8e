package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;

/** The node that carries a lazy layout's prefetch state. */
public final class TraversablePrefetchStateNode extends Modifier.Node {
    public LazyLayoutPrefetchState prefetchState;
}
