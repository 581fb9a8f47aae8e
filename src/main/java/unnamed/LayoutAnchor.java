package unnamed;

/** The layout coordinates of a node: attachment, bounds of another node and positions mapped from it. */
public interface LayoutAnchor {
    boolean isAttached();

    Bounds boundsOf(LayoutAnchor source, boolean clipBounds);

    long positionOf(LayoutAnchor source, long position);
}
