package unnamed;

/** The bounds source of a bring-into-view request (Compose's currentBounds lambda). */
public interface BoundsProvider {
    Object currentBounds();
}
