package unnamed

import androidx.compose.foundation.interaction.Interaction

/** A press interaction (Compose's PressInteraction). */
interface InteractionEvent : Interaction
