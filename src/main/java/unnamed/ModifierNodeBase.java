package unnamed;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

/** Compose's Modifier.Node under the name its callers use; coroutineScope() is its getCoroutineScope(). */
public abstract class ModifierNodeBase extends Modifier.Node {
    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }
}
