package unnamed

import androidx.compose.foundation.interaction.Interaction

/** A press at a packed position (Compose's PressInteraction.Press). */
class a22(val a: Long) : Interaction
