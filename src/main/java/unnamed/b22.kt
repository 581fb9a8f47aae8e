package unnamed

import androidx.compose.foundation.interaction.Interaction

/** The release of a press (Compose's PressInteraction.Release). */
class b22(val a: a22) : Interaction
