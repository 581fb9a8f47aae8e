package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

/** Compose's LazyItemScope under the name ItemComposable casts it to. */
public interface ListItemScope extends LazyItemScope {
}
