package unnamed

import androidx.compose.foundation.interaction.Interaction

/** The cancellation of a press (Compose's PressInteraction.Cancel). */
class z12(val a: Any) : Interaction
