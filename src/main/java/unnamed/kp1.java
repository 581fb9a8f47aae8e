package unnamed;

/** A source of a packed Offset: a gives the current one. */
public interface kp1 {
    long a();
}
