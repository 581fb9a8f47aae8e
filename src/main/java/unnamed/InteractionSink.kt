package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose's MutableInteractionSource under the name its callers use. */
interface InteractionSink : MutableInteractionSource
