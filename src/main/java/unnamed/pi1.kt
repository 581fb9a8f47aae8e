package unnamed

import androidx.compose.foundation.interaction.Interaction

/** A mutable interaction source (Compose's MutableInteractionSource): a is emit. */
interface pi1 {
    suspend fun a(interaction: Interaction)
}
