package unnamed;

/** One pointer's change in a drag (Compose's IndirectPointerInputChange). */
public final class PointerChange {
}
