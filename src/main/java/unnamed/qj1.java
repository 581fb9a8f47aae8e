package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState under the short name its callers use. */
public interface qj1 extends MutableState {
}
