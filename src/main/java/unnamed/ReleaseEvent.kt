package unnamed

/** The release of a press (Compose's PressInteraction.Release). */
class ReleaseEvent(val press: PressEvent) : InteractionEvent
