package unnamed;

/** An integer rectangle (Compose's IntRect): c is its packed top-left IntOffset. */
public interface IntRect {
    long c();
}
