package unnamed

import androidx.compose.foundation.interaction.PressInteraction

/** Compose's AbstractClickableNode, as its press lambdas use it (both members are private there). */
abstract class AbstractClickableNode {
    var pressInteraction: PressInteraction.Press? = null

    abstract fun delayPressInteraction(): Boolean
}
