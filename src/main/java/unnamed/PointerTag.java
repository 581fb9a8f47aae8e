package unnamed;

/** The pointer a drag follows. */
public final class PointerTag {
}
