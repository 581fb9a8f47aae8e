package unnamed

/** The cancellation of a press (Compose's PressInteraction.Cancel). */
class CancelEvent(val press: PressEvent) : InteractionEvent
