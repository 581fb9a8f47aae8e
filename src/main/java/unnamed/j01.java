package unnamed;

/** An integer rectangle (Compose's IntRect): c is its packed top-left IntOffset. */
public interface j01 {
    long c();
}
