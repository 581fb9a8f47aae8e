package unnamed

/** A press at a packed position (Compose's PressInteraction.Press). */
class PressEvent(val position: Long) : InteractionEvent
