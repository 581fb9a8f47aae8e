package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** Compose's Interaction under the name its callers use. */
public interface Event extends Interaction {
}
